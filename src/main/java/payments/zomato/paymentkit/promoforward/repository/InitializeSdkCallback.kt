package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.CountryData
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

/**
 * Only ever publishes success. A failure or an empty reply leaves initializeSdkData unchanged.
 */
class InitializeSdkCallback(private val repository: NoneEligibleRepository)  : APICallback<CountryData.Container>() {
    override fun onFailed(call: Call<CountryData.Container>, t: Throwable) {
        return
    }

    override fun onResponse(call: Call<CountryData.Container>, response: Response<CountryData.Container>) {
        // The body and its response field must both be non-null. The whole body is published, not
        // the inner response.
        if (response.body() != null &&
                response.raw().isSuccessful &&
                response.body()!!.response != null) {
            response.body()?.let {
                repository.initializeSdkData.l(Resource.success(it))
            }
        }
    }
}
