/*
 * Cancels a payment over the network and reports progress through LiveData. cancel posts loading,
 * sends the track id and reason code as a form, and posts success when the reply confirms it. Any
 * failure retries by calling cancel again until the attempt limit is reached, then posts an error.
 * Each attempt logs tracking events tagged with its attempt number.
 */
package payments.zomato.paymentkit.cancellation

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApiService
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

class CancellationHandler(val request: CancellationRequest, val repository: PaymentApiService?) {
    /**
     * Attempt number, starting at 1. Failures on attempts 1 and 2 raise it to 2 and 3 and retry; a
     * failure on attempt 3 posts an error, so at most three requests go out.
     */
    var retryCount = 1
    val cancelResult = MutableLiveData<Resource<Unit>>()

    val cancelResultView = cancelResult

    fun cancel() {
        PaymentTracker.trackEvent("SDKCancelPaymentInitiated", request.trackId, retryCount.toString())
        val formBody = FormBody.Builder()
        FormBodyUtils.addField(formBody, "track_id", request.trackId)

        FormBodyUtils.addField(formBody, "reason_code", request.reasonCode)
        // LiveData setValue must run on the main thread, and each retry posts loading again.
        cancelResult.setValue(Resource.loading())
        // With a null repository nothing is sent and the result stays loading.
        repository?.cancelPayment(formBody.build())?.enqueue(object :
            APICallback<NetworkResponse<CancelResponse>>() {
            override fun onResponse(
                call: Call<NetworkResponse<CancelResponse>>,
                response: Response<NetworkResponse<CancelResponse>>
            ) {
                val cancelResponse = response.body();
                if (response.raw().isSuccessful && cancelResponse != null) {
                    if (cancelResponse.value?.isCancelled == "success") {
                        PaymentTracker.trackEvent("SDKCancelPaymentSucceeded", request.trackId, retryCount.toString())
                        cancelResult.setValue(Resource.success(Unit))
                        return
                    }
                    // Doing this on invalid network response
                }
                // A non-2xx code, an empty body or any status other than "success" is handled as a
                // failure with no throwable.
                onFailed(call, null)
            }

            override fun onFailed(call: Call<NetworkResponse<CancelResponse>>?, t: Throwable?) {
                PaymentTracker.trackEvent("SDKCancelPaymentFailed", request.trackId, retryCount.toString())
                if (retryCount < 3) {
                    retryCount += 1
                    cancel()
                } else {
                    cancelResult.setValue(Resource.error())
                }
            }

        })
    }
}
