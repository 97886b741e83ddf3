/*
 * Runnable for deferred work whose branch is chosen by type. Type 0 treats target as the animation
 * activity and, unless it is finishing or destroyed, runs its dismiss actions and fades it out.
 * Any other value treats target as an overflow indicator and rounds its background. The target is
 * cast unchecked, so each caller must pair the type with the matching class.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.view.KeyEvent
import com.application.zomato.district.R
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

class FullPageDelayedTask(val target: KeyEvent.Callback, val type: Int) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                // Timeout reached: run the dismiss actions and close the page
                (target as FullPageAnimationActivity).takeIf { !it.isFinishing && !it.isDestroyed }?.let { safeThis ->
                    safeThis.animationData?.dismissActionList?.let { actionList ->
                        actionList.forEach { action ->
                            safeThis.handleAction(action)
                        }
                    }
                    // The timeout event is tracked only while isVisible is still true; the
                    // animator's end callback sets it to false.
                    if(safeThis.isVisible) {
                        AppDebugEventsTracking.newBuilder().apply { setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_DISMISSED_ON_TIMEOUT) }.track()
                    }
                    safeThis.fadeOutAndFinish()
                }
            }
            else -> {
                // Corner radius is half the indicator's height, or the large default radius if the height is zero
                val indicator = target as ViewPager2OverflowIndicator
                val defaultRadius = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Integer division drops the odd pixel: a height of 25 gives 12f, while a height
                // of 0 or 1 gives 0f and falls back to defaultRadius.
                val halfHeight = (indicator.height / 2).toFloat()
                val radius = halfHeight.takeIf { it > 0f }
                ViewUtils2.setRoundedBackground(radius ?: defaultRadius, indicator.bgColor, indicator)
            }
        }
    }
}
