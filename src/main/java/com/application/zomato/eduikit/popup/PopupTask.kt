package com.application.zomato.eduikit.popup

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.util.ArrayList

/**
 * Deferred task selected by [kind]:
 * 0 dismisses a popup dialog while its activity is alive,
 * 1 queries purchase details for the wrapper's purchase history,
 * anything else shows the tooltip of a [NitroTooltipHelper] while its activity is alive.
 */
class PopupTask(val kind: Int, val target: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val dialog = target as InAppPurchaseBillingClientWrapper
                val timer = extra as com.facebook.appevents.iap.f_2
                // Returns at once when crash shield has disabled this class; any throwable inside
                // is handed to crash shield rather than rethrown.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) return
                try {
                    // Copies the purchase collection into a new list before passing it on.
                    val purchases = ArrayList(dialog.r)
                    dialog.d(purchases, timer)
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, InAppPurchaseBillingClientWrapper::class.java)
                }
            }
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
