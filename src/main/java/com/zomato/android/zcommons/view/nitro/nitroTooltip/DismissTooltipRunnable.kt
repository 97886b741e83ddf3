/*
 * Dismisses the tooltip held in TooltipState, but only while the weakly referenced activity exists
 * and is not destroyed. When delayMillis is positive, it then posts a task on TooltipState.handler
 * that clears the shared reference after that delay. If the activity is gone, nothing runs and the
 * reference is left as it is.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.app.Activity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.lang.ref.WeakReference

/**
 * Helper runnable class that dismisses the tooltip dialog
 */

internal class DismissTooltipRunnable(private val activityRef: WeakReference<Activity>, private val delayMillis: Long, view: ZTextView) : Runnable {

    override fun run() {
        if (activityRef.get() != null) {
            if (!AndroidUtils.isActivityDestroyed(activityRef.get())) {
                val tooltipRef = TooltipState.tooltipRef
                if (tooltipRef != null) {
                    val dismissDialog = tooltipRef.get()
                    // Only an object that is a NitroTooltip gets dismissed; anything else in the
                    // reference is ignored but still cleared later.
                    when (dismissDialog) {
                        is NitroTooltip -> dismissDialog.dismiss()
                    }
                }
                if (delayMillis > 0) {
                    // The follow-up forgets the dismissed tooltip once its delay is over.
                    TooltipState.handler.postDelayed({ TooltipState.tooltipRef = null }, delayMillis)
                }
            }
        }
    }
}
