/*
 * Fetches the user's default payment method from the payment methods service and reports it to a
 * PaymentFlowListener. execute builds the form body from the request and hands it to
 * fetchDefaultPayment. That method cancels any call left in the shared companion pendingCall
 * before it enqueues a new one. A successful body is tracked, mapped into DefaultPaymentInfo and
 * passed to onDefaultPaymentMethodFetched. An unsuccessful response, an empty body or a failure
 * goes through onFailed, which stays silent for cancelled calls.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.content.Context
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.functionalityfactory.interfaces.PaymentFunctionality
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.models.DefaultPaymentInfo
import payments.zomato.paymentkit.models.GetUserDefaultPaymentResponse.GetUserDefaultPayment
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

class DefaultPaymentMethodHandlerImpl : PaymentFunctionality {

    // Single in-flight call; an existing one is cancelled before a new one is launched.
    companion object {
        @JvmField
        var pendingCall: Call<GetUserDefaultPayment>? = null
    }

    override fun execute(callback: PaymentFlowListener,
                         defaultPaymentMethodRequest: DefaultPaymentMethodRequest,
                         context: Context) {
        val body = FormBodyUtils.buildDefaultPaymentFormBody(defaultPaymentMethodRequest)
        fetchDefaultPayment(body, callback, context)
    }

    fun fetchDefaultPayment(body : FormBody, callback: PaymentFlowListener, context: Context){
        val headers = PaymentHeaders.getHeaders(context)

        // After cancelling, the field is cleared before the recursive call, so the nested call
        // finds it null and enqueues a request instead of looping.
        pendingCall?.let { existingCall ->
            existingCall.cancel()
            pendingCall = null
            fetchDefaultPayment(body, callback, context)
            return
        }

        pendingCall = PaymentKitConfig.paymentMethodsService?.getUserDefaultPayment(body, headers)

        pendingCall?.enqueue(object : APICallback<GetUserDefaultPayment>() {
            override fun onResponse(
                call: Call<GetUserDefaultPayment>,
                response: Response<GetUserDefaultPayment>
            ) {
                // Non-2xx responses and 2xx responses with a null body are both treated as
                // failures.
                val responseBody = if (response.isSuccessful) response.body() else null
                if (responseBody != null) {
                    val paymentMethodResponse = responseBody
                    // Kotlin's toString on a null id yields the text "null", so the tracked id is
                    // never a null value.
                    val idString = paymentMethodResponse.response?.userPreferredPayment?.paymentMethodId.toString()
                    val typeString = paymentMethodResponse.response?.userPreferredPayment?.paymentMethodType
                    val descriptionText = paymentMethodResponse.response?.userPreferredPayment?.descriptionConfig?.titleData?.text
                    PaymentTracker.trackEvent(16, "SDKDefaultPaymentMethod", idString, typeString, descriptionText, null)


                    // The instrument gets zomatoMoney copied from the response.
                    // showLoaderBeforeOrder defaults to false, while shouldChangePaymentMethod may
                    // stay null.
                    val paymentInfo = DefaultPaymentInfo(
                        paymentMethodResponse.response?.userPreferredPayment?.let { FormBodyUtils.toPaymentInstrument(it).apply { zomatoMoney = paymentMethodResponse.response?.zomatoMoney } },
                        paymentMethodResponse.response?.zomatoWallet?.let { FormBodyUtils.toZomatoCreditsInfo(it) },
                        paymentMethodResponse.response?.showLoaderBeforeOrder ?: false,
                        paymentMethodResponse.response?.shouldChangePaymentMethod
                    )
                    callback.onDefaultPaymentMethodFetched(paymentInfo)
                } else {
                    onFailed(call, null)
                }
            }

            override  fun onFailed(call: Call<GetUserDefaultPayment>?, e: Throwable?) {
                // A call cancelled by a newer fetch ends here without tracking or telling the
                // listener, so only the latest request reports a failure.
                val isCancelled = call?.isCanceled == true
                if (isCancelled) return
                PaymentTracker.trackEvent(30, "SDKDefaultPaymentMethodFailure", null, null, null, null)
                callback.onDefaultPaymentMethodFailed()
            }
        })
    }
}
