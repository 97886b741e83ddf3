/*
 * Routes taps on an alert's buttons to one action handler, then closes the dialog and logs a
 * page_dismiss tracking event. The three button callbacks run the same steps in the same order:
 * they check that the hosting activity is alive and the dialog still showing, invoke the handler
 * with the tapped button's data, dismiss, then track.
 */
package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.ButtonActionListener

class AlertButtonHandler(
    val context: Context,
    val dialog: AlertDialog,
    val actionHandler: (ButtonData?) -> Unit,
    val alertData: AlertData
) : ButtonActionListener {
    /**
     * The isShowing check stops a repeated tap from running the handler again once the dialog is
     * dismissed, and the handler runs before dismiss so it sees the dialog still open.
     */
    override fun onPositive(data: ButtonData?) {
        if (!AndroidUtils.isActivityDestroyed(activity = ViewUtils.getActivity(context))) {
            if (dialog.isShowing) {
                actionHandler(data)
                dialog.dismiss()
                atomicProvider?.uiKitTrackerProvider?.trackEventWithDefaults(
                    data = alertData,
                    eventType = "page_dismiss"
                )
            }
        }
    }

    override fun onNegative(data: ButtonData?) {
        if (!AndroidUtils.isActivityDestroyed(activity = ViewUtils.getActivity(context))) {
            if (dialog.isShowing) {
                actionHandler(data)
                dialog.dismiss()
                atomicProvider?.uiKitTrackerProvider?.trackEventWithDefaults(
                    data = alertData,
                    eventType = "page_dismiss"
                )
            }
        }
    }

    override fun onNeutral(data: ButtonData?) {
        if (!AndroidUtils.isActivityDestroyed(activity = ViewUtils.getActivity(context))) {
            if (dialog.isShowing) {
                actionHandler(data)
                dialog.dismiss()
                atomicProvider?.uiKitTrackerProvider?.trackEventWithDefaults(
                    data = alertData,
                    eventType = "page_dismiss"
                )
            }
        }
    }
}
