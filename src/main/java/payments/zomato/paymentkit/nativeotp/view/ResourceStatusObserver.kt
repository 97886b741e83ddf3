/*
 * Maps an observed Resource's status onto a CardDialog and the NativeOTPActivity. Loading shows
 * the dialog's progress view. Success and error share one ending path.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.view.View
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.ui.dialogs.CardDialog

class ResourceStatusObserver(
    val dialog: CardDialog?,
    val activity: NativeOTPActivity
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        // Any non-Resource value throws on this cast; statuses other than the three listed do
        // nothing.
        when ((t as Resource<*>).status) {
            Resource.Status.SUCCESS -> {
                handleLoadingEnd()
            }
            Resource.Status.LOADING -> {
                dialog?.binding?.progressView?.visibility = View.VISIBLE
            }
            Resource.Status.ERROR -> {
                handleLoadingEnd()
            }
            else -> {}
        }
    }

    // Both success and error close the dialog and finish the OTP screen with result code 100.
    private fun handleLoadingEnd() {
        dialog?.binding?.progressView?.visibility = View.GONE
        // With a null dialog, only setting the result and finishing still run.
        dialog?.dismiss()
        activity.setResult(100)
        activity.finish()
    }

}
