/*
 * Posts the recharge-id outcome to the repository's rechargeOrderLiveData. The unwrapped
 * RechargeIdResponse is posted as success only when the response is successful and its
 * NetworkResponse value is non-null. Otherwise Resource.error() is posted.
 */
package payments.zomato.paymentkit.topupwallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.topupwallet.model.RechargeIdResponse
import retrofit2.Call
import retrofit2.Response

internal class RechargeIdCallback(val repository: TopUpWalletRepository): APICallback<NetworkResponse<RechargeIdResponse>>() {

    override fun onFailed(call: Call<NetworkResponse<RechargeIdResponse>>, t: Throwable?) {
        repository.rechargeOrderLiveData.postValue(Resource.error())
    }

    override fun onResponse(
        call: Call<NetworkResponse<RechargeIdResponse>>,
        response: Response<NetworkResponse<RechargeIdResponse>>
    ) {
        // A 2xx reply with a null body or null value also counts as failure, because the safe call
        // yields null.
        val responseBody = response.body()?.value
        if (response.isSuccessful && responseBody != null) {
            repository.rechargeOrderLiveData.postValue(Resource.success(responseBody))
        } else{
            onFailed(call, null)
        }
    }
}
