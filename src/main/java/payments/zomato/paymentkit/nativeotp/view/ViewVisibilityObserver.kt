/*
 * Shows or hides a view from an observed Boolean by type: type 0 toggles the NativeOTPActivity's
 * resend button, and any other type toggles the RetryV2BottomSheetFragment's no-content view.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.view.View
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import com.zomato.lifecycle.Observer2

class ViewVisibilityObserver(
    val target: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        val show = t as Boolean?
        when (type) {
            0 -> {
                target as NativeOTPActivity
                // A null value throws on the !!; hiding uses INVISIBLE, so the button keeps its
                // space in the layout.
                if (show!!) {
                    target.resendButton?.visibility = View.VISIBLE
                } else {
                    target.resendButton?.visibility = View.INVISIBLE
                }
            }
            else -> {
                target as RetryV2BottomSheetFragment
                // Here hiding uses GONE, so the view gives up its space; null throws as above.
                target.noContentView?.visibility = if (show!!) View.VISIBLE else View.GONE
            }
        }

    }

}
