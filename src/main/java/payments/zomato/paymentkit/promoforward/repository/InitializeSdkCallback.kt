/*
 * Sets initializeSdkData only when the SDK initialization reply succeeds; on failure the LiveData
 * keeps its previous value.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

class InitializeSdkCallback(private val repository: NoneEligibleRepository)  : APICallback<CountryData2.Container2>() {
    /**
     * Failures emit neither an error nor any other state, so observers are not notified.
     */
    override fun onFailed(call: Call<CountryData2.Container2>, t: Throwable) {
        return
    }

    override fun onResponse(call: Call<CountryData2.Container2>, response: Response<CountryData2.Container2>) {
        // The reply must be HTTP-successful and must contain a body with a non-null response, yet
        // the whole container is what gets published.
        if (response.body() != null &&
                response.raw().isSuccessful &&
                response.body()!!.response != null) {
            response.body()?.let {
                repository.initializeSdkData.setValue(Resource.success(it))
            }
        }
    }
}
