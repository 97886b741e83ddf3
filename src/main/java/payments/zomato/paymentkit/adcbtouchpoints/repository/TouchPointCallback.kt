/*
 * Turns the result of the touchpoint network call into a Resource set on the repository's
 * touchPointLiveData, so observers see only success or error from here.
 */
package payments.zomato.paymentkit.adcbtouchpoints.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import retrofit2.Call
import retrofit2.Response

class TouchPointCallback(private val repository: TouchPointRepository) :
    APICallback<NetworkResponse<TouchPointResponse>>() {
    override fun onFailed(call: Call<NetworkResponse<TouchPointResponse>>, e: Throwable?) {
        repository.touchPointLiveData.value = Resource.error()
    }

    override fun onResponse(
        call: Call<NetworkResponse<TouchPointResponse>>,
        response: Response<NetworkResponse<TouchPointResponse>>
    ) {
        val tpResponse = response.body()
        val body = tpResponse?.value
        // Success needs all four checks to pass. For example, an HTTP 200 whose status is
        // "failure", or whose touchpoint_data is absent, is reported as an error through onFailed
        // with a null throwable.
        if (response.raw().isSuccessful &&
            body != null &&
            body.status == "success" &&
            body.touchPointData != null) {

            repository.touchPointLiveData.value = Resource.success(body.touchPointData)
        } else {
            onFailed(call, null)
        }
    }
}
