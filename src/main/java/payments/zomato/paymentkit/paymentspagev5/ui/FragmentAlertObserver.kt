package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory

/**
 * Shows the view model's alert as a dialog only while the fragment is added and its activity is
 * alive; otherwise the alert is dropped.
 */
class FragmentAlertObserver(private val fragment: PaymentOptionsFragment) : Observer2<Any?> {
    override fun onChanged(alertData: Any?) {
        // Unchecked cast: a value that is not AlertData throws before any check runs.
        val alertData1 = alertData as AlertData?
        if (fragment.isAdded) {
            fragment.run {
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
}
