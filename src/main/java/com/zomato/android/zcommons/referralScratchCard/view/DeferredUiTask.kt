package com.zomato.android.zcommons.referralScratchCard.view

import android.view.KeyEvent
import android.view.View

/**
 * Kind 0 requires target to be a DetailedScratchCardActivityV2 and any other kind a ZViewPagerV2;
 * a mismatch throws ClassCastException.
 */
class DeferredUiTask(@JvmField val target: KeyEvent.Callback, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = this.target as DetailedScratchCardActivityV2
                // The view is left alone once the activity is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.binding.autoHideView.setVisibility(View.GONE)
                }
            }
            else -> {
                // Was the pager's auto-scroll step (page-visible check, smooth scroll, reschedule);
                // nothing in the tree builds this kind and ZViewPagerV2 runs its own auto-scroll
                // runnable, whose members this body named exist nowhere, so it does nothing.
            }
        }
    }
}
