package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.tracking.PaymentTracker

/** Launch support for paying through the installed Paytm app. */
object PaytmHelper {

    private const val PAYTM_PACKAGE = "net.one97.paytm"

    /** The installed Paytm app's version name, or null when the app is not installed. */
    @JvmStatic
    fun getPaytmVersion(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(PAYTM_PACKAGE, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The Paytm app could not be opened (not installed, or the launch threw): the failure is
     * tracked with the launch error, if any, and the payment screen closes as failed.
     */
    @JvmStatic
    fun handlePaytmFailure(data: WalletInvokeFlowData, activity: PaymentsActivity, stackTrace: String?) {
        PaymentTracker.trackEventWithValues("SDKPaytmInvokeFailed", data.orderId, stackTrace)
        activity.finishWithFailure(Intent())
    }
}
