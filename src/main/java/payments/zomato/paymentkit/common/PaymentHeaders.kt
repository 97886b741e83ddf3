package payments.zomato.paymentkit.common

import android.content.Context

/** Headers that tell the payment server what this device can pay with. */
object PaymentHeaders {
    fun getHeaders(context: Context): Map<String, String> =
        hashMapOf("X-PAYMENTS-APPS" to PaymentUtils.getPaymentApps(context))
}
