/*
 * Handles a popup's button clicks for an AlertDialog. Both clicks take the same steps. If the host
 * activity is alive and the dialog is showing, it passes the button to onButtonClick, dismisses
 * the dialog, then logs a "page_dismiss" event for data when the UI kit tracker is available. The
 * activity is found from context on each click.
 */
package payments.zomato.paymentkit.popup

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

class PopupClickHandler(
    private val context: Context,
    private val dialog: AlertDialog,
    private val onButtonClick: (ButtonData?) -> Unit,
    private val data: PaymentsPopupType1Data,
) : PopupButtonListener {

    /**
     * The guard drops clicks after the activity is destroyed or the dialog is gone, so a second
     * quick tap runs the callback only once.
     */
    override fun onPositiveClick(button: ButtonData?) {
        if (!AndroidUtils.isActivityDestroyed(ViewUtils.findActivity(context)) &&
            dialog.isShowing) {
            // The callback runs before the dismiss, while the dialog is still showing.
            onButtonClick.invoke(button)
            dialog.dismiss()

            // The tracker is only available once the UI kit has been initialised
            val tracker = if (AtomicInitKt.communicator != null) UIKitDataTrackerProviderImpl else null
            if (tracker != null) {
                UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                    dataTracker = tracker,
                    uiTrackingData = data,
                    event = "page_dismiss"
                )
            }
        }
    }

    /**
     * Takes the same steps as the positive click and logs the same event name, so tracking does
     * not tell the two buttons apart.
     */
    override fun onNegativeClick(button: ButtonData?) {
        if (!AndroidUtils.isActivityDestroyed(ViewUtils.findActivity(context)) &&
            dialog.isShowing) {
            onButtonClick.invoke(button)
            dialog.dismiss()

            val tracker = if (AtomicInitKt.communicator != null) UIKitDataTrackerProviderImpl else null
            if (tracker != null) {
                UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                    dataTracker = tracker,
                    uiTrackingData = data,
                    event = "page_dismiss"
                )
            }
        }
    }
}
