package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A dismiss listener attached to the AlertDialog.
 *
 * Behaviour:
 * - When dialog is dismissed, it tries to:
 *     1. If `autoDismissData.clickAction` exists and has actionType == "dismiss_page" → close the activity.
 *     2. OR if `dismissAlertAction` exists → perform it.
 *     3. ELSE → invoke the dismiss handler.
 *
 * Note:
 * - This listener is attached per AlertDialog instance.
 * - The activity is only closed when a dialog instance is present and the activity is still alive.
 */
class AlertDismissListener(
    val alertData: AlertData,
    val context: Context,
    val actionHandler: (ButtonData?) -> Unit,
    val dismissHandler: ((DialogInterface?) -> Unit)?,
    val dialog: AlertDialog?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // A page-dismiss action takes priority and returns early, so neither the dismiss action
        // nor the dismiss handler runs.
        if (alertData.autoDismissData?.clickAction?.actionType == "dismiss_page") {
            // If the alert was configured to dismiss the host page
            val activity = ViewUtils.getActivity(context)
            // With no dialog instance the activity is treated as absent and is never finished.
            val dialogActivity =
                if (dialog != null) {
                    activity
                } else {
                    null
                }
            // Finishing an activity that is already finishing or destroyed is skipped.
            if (dialogActivity != null &&
                !dialogActivity.isFinishing &&
                !dialogActivity.isDestroyed
            ) {
                activity?.finish()
            }
            return
        }

        // Fallback to dismiss action, if provided
        val dismissAction = alertData.dismissAlertAction
        // The dismiss action and the dismiss handler are exclusive; the handler runs only when no
        // dismiss action is set.
        if (dismissAction != null) {
            // The handler takes buttons, so the action goes in one the way a tapped button carries it.
            actionHandler.invoke(ButtonData().apply { clickAction = dismissAction })
        } else {
            // Otherwise invoke the provided dismiss handler
            dismissHandler?.invoke(di)
        }
    }
}
