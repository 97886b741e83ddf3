/*
 * Shows an alert dialog for each AlertData the fragment observes, with button taps routed through
 * the payments click-action resolver.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.clickActions.resolveActionByData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory

class FragmentAlertObserver(private val fragment: PaymentOptionsFragment) : Observer2<Any?> {
    override fun onChanged(alertData: Any?) {
        // A non-null value that is not AlertData throws here, while null is passed on to the
        // dialog factory unchanged.
        val alertData1 = alertData as AlertData?
        if (fragment.isAdded) {
            fragment.run {
                // The dialog is skipped unless the fragment is added and its activity is neither
                // finishing nor destroyed, since a dialog cannot be shown on a window that is
                // going away.
                activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {

                        AlertDialogFactory.showWithOptions(
                            alertData1,
                            activity,
                            alertActionCallback(activity, fragment)
                        )
                    }
                }
            }
        }
    }

    // A tapped option's click action goes through the payments action resolver while the
    // fragment is still added; later taps are dropped.
    private fun alertActionCallback(activity: FragmentActivity, fragment: PaymentOptionsFragment): (ButtonData?) -> Unit =
        { button -> if (fragment.isAdded) resolveActionByData(activity, button?.clickAction) }
}
