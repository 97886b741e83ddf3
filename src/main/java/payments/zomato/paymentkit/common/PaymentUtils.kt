package payments.zomato.paymentkit.common

import android.content.Context
import android.content.Intent
import android.net.Uri

object PaymentUtils {

    /** The status strings the payment server answers with. */
    enum class PaymentStatusValue(val value: String) {
        SUCCESS("success"),
        PENDING("pending"),
        FAILED("failed"),
    }

    /**
     * Packages of the installed apps that can pay a UPI link, comma separated, so the server
     * offers only apps the user has.
     */
    fun getPaymentApps(context: Context): String {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        return context.packageManager.queryIntentActivities(intent, 0)
            .mapNotNull { it.activityInfo?.packageName }
            .distinct()
            .joinToString(",")
    }
}
