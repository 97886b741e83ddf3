/*
 * Posts the credit-line fetch's outcome to the repository's creditLineLiveData. Only a successful
 * HTTP response whose body value has status "success" becomes a success. Every other path,
 * including a null value, goes through onFailed and posts an error without a message.
 */
package payments.zomato.paymentkit.creditlinewallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import retrofit2.Call
import retrofit2.Response

class CreditLineCallback(val repository: CreditLineRepository) : APICallback<NetworkResponse<CreditLineInfo>>() {

    override fun onFailed(call: Call<NetworkResponse<CreditLineInfo>>, t: Throwable?) {
        repository.creditLineLiveData.setValue(Resource.error())
    }

    override fun onResponse(
        call: Call<NetworkResponse<CreditLineInfo>>,
        response: Response<NetworkResponse<CreditLineInfo>>
    ) {
        val body = response.body()
        if (!response.isSuccessful || body == null) { // unsuccessful HTTP response or empty body
            onFailed(call, null)
            return
        }

        if (body.value?.status == "success") {
            // The status check has just read a non-null value, so the !! relies on value not
            // changing between the two reads.
            repository.creditLineLiveData.setValue(Resource.success(body.value!!))
        } else {
            onFailed(call, null)
        }
    }
}
