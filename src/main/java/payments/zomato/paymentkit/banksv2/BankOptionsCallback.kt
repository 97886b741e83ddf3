/*
 * Receives the Retrofit result of the bank list request and writes it to the repository's
 * banksResult LiveData. A successful response with a non-null body becomes a success resource.
 * Call failures, unsuccessful responses and empty bodies all become an error resource without
 * data.
 */
package payments.zomato.paymentkit.banksv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import retrofit2.Call
import retrofit2.Response

/**
 * @suppress
 */
internal class BankOptionsCallback(val repository: BankOptionsRepository): APICallback<NetworkResponse<BanksResponse>>() {

    override fun onFailed(
        call: Call<NetworkResponse<BanksResponse>>?,
        throwable: Throwable?
    ) {
        // The error resource carries no throwable or body, so observers see only the status.
        repository.banksResult.value = Resource.error<NetworkResponse<BanksResponse>>()
    }

    override fun onResponse(
        call: Call<NetworkResponse<BanksResponse>>,
        response: Response<NetworkResponse<BanksResponse>>
    ) {
       val body = response.body()
       if(response.isSuccessful && body != null) {
           repository.banksResult.value = Resource.success(body)
       }else {
           // This goes through onFailed with a null throwable, so every failure path produces the
           // same error.
           onFailed(call, null)
       }
    }

}
