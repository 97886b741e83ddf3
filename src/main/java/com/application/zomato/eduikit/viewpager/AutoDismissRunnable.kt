package com.application.zomato.eduikit.viewpager

import android.app.Dialog
import android.content.Context
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Posted with an alert's auto-dismiss delay: when it fires, the alert is dismissed if it is still
 * showing and its activity still lives (a dialog of a destroyed activity can't be dismissed).
 */
class AutoDismissRunnable(private val context: Context, private val dialog: Dialog?) : Runnable {
    override fun run() {
        val activity = ViewUtils2.findActivity(context)
        if (!AndroidUtils.isActivityDestroyed(activity)) {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}
