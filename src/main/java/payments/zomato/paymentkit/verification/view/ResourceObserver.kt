/*
 * Reacts to the status of a cancellation request started by
 * PaymentVerificationActivity.cancelTransaction. Loading shows the dialog's progress view. Both
 * success and error stop polling, hide the progress and dismiss the dialog, then finish the page
 * with its result.
 */
package payments.zomato.paymentkit.verification.view

import android.view.View
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.ui.dialogs.CardDialog

class ResourceObserver(
    private val dialog: CardDialog?,
    private val activity: PaymentVerificationActivity
) : Observer2<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            // An error ends the page the same way as success, so a failed cancellation still
            // returns a result to the caller.
            Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                activity.verificationViewModel.stopPolling()
                // The dialog is null when cancellation came from the server-supplied back dialog;
                // then only polling stops and the page finishes.
                val cardDialog = dialog?.binding
                cardDialog?.progressView?.setVisibility(View.GONE)
                dialog?.dismiss()
                activity.finishWithResult()
            }
            Resource.Status.LOADING -> {
                val cardDialog = dialog?.binding
                cardDialog?.progressView?.setVisibility(View.VISIBLE)
            }
            else -> {
            }
        }
    }
}
