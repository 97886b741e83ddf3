package com.application.zomato.eduikit.popup

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils

/**
 * Deferred task selected by [kind]:
 * 0 dismisses a popup dialog while its activity is alive,
 * anything else shows the tooltip of a [NitroTooltipHelper] while its activity is alive.
 * (Case 1, the purchase-history query, is facebook-core's own private lambda, which the shrinker
 * had pooled here; facebook-core runs it itself and no app code posts it.)
 */
class PopupTask(val kind: Int, val target: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Posted with a delay by PopupDisplayHelper, so the context may be gone by the time
            // this runs.
            0 -> {
                val dialog = target as Context
                val helper = extra as AlertDialog
                // Skips dismissing when the activity is destroyed; touching the dialog window then
                // can fail.
                if (!AndroidUtils.isActivityDestroyed(ViewUtils2.getActivity(dialog))) {
                    val fakeUi = helper
                    // The user may already have closed the dialog before the timer fired.
                    if (fakeUi.isShowing) {
                        fakeUi.dismiss()
                    }
                }
            }
            else -> {
                val dialog = target as Context
                val helper = extra as NitroTooltipHelper
                // Only an Activity context is checked; any other context shows the tooltip without
                // a check.
                if (dialog is Activity && (dialog.isFinishing || dialog.isDestroyed)) return
                // Does nothing when the helper holds no tooltip.
                helper.tooltip?.show()
            }
        }
    }

}
