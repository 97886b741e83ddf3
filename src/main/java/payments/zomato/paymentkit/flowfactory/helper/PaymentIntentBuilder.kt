package payments.zomato.paymentkit.flowfactory.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * Builds the intent that finishes a pending payment on PaymentsActivity: the gateway's page when
 * the transaction has a checkout url, the OTP page when it asks for one, else status polling.
 */
class PaymentIntentBuilder(
    private val activity: Activity?,
    private val response: MakePaymentResponse,
    private val request: PaymentRequest,
    private val instrument: PaymentInstrument? = null,
) {

    fun build(): Intent {
        val transaction = response.transaction
        val handle = when {
            !transaction?.checkoutUrl.isNullOrEmpty() -> "page_redirection"
            transaction?.authTypeOtp == 1 -> "page_native_otp"
            else -> "page_direct_polling"
        }
        val pageData = Bundle().apply {
            putString("checkout_url", transaction?.checkoutUrl)
            putString("response_url", transaction?.responseUrl)
            putString("track_id", transaction?.trackId)
            putString("flow_type", transaction?.flowType)
            putString("message", transaction?.message ?: response.message)
            putString("order_id", request.orderId)
            putString("amount", request.amount)
            putString("source", request.serviceType)
            putSerializable("payment_instrument", instrument)
        }
        // Without an activity the intent names no screen; the caller's context opens it.
        return Intent().apply {
            activity?.let { setClass(it, PaymentsActivity::class.java) }
            putExtra("handle", handle)
            putExtra("page_data", pageData)
            putExtra("track_id", transaction?.trackId)
            putExtra("flow_type", transaction?.flowType)
            putExtra("is_premium_checkout", request.premiumCheckoutFlow == true)
        }
    }
}
