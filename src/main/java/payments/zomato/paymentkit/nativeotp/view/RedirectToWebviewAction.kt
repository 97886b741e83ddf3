/*
 * Opens the payment webview with the activity's init bundle under request code 910;
 * NativeOTPActivity.onActivityResult then passes that result on and finishes.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.content.Intent
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

internal class RedirectToWebviewAction(private val activity: NativeOTPActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent("SDKNativeOtpRedirectionPressed")

        val intent = Intent(activity, PaymentWebviewActivity::class.java)
        activity.initBundle?.let {
            intent.putExtras(it)
        }
        activity.startActivityForResult(intent, 910)
    }
}
