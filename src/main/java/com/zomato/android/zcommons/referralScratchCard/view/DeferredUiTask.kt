package com.zomato.android.zcommons.referralScratchCard.view

import android.view.KeyEvent
import android.view.animation.AccelerateInterpolator
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.viewpager2.BaseViewPagerData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2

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
                    // 8 is View.GONE.
                    activity.binding.autoHideView.setVisibility(8)
                }
            }
            else -> {
                val viewPager = this.target as ZViewPagerV2
                val enableAutoScroll = viewPager.viewPagerData?.enableAutoScroll ?: false
                var isPageVisible = viewPager.viewPagerData?.isPageVisible ?: false
                // When the pager data does not mark the page visible, the current item's own flag
                // decides.
                if (!isPageVisible) {
                    val items = viewPager.viewPagerData?.items
                    val item = if (items != null) AndroidUtils.getOrNull(viewPager.currentNormalisedPosition, items) else null
                    val baseViewPagerData = item as? BaseViewPagerData
                    isPageVisible = baseViewPagerData?.isPageVisible ?: false
                }
                // Auto-scroll stops when it is disabled or neither flag reports the page visible.
                if (!enableAutoScroll || !isPageVisible) {
                    viewPager.stopAutoScroll()
                } else {
                    val data = viewPager.viewPagerData
                    if (data != null) {
                        // The position advances before scrolling, e.g. 3 becomes 4; with no pager
                        // data the scroll target is 0.
                        data.currentPosition = data.currentPosition + 1
                    }
                    val customViewPager2Methods = viewPager.customViewPager2Methods
                    val currentPosition = viewPager.viewPagerData?.currentPosition ?: 0
                    val enableSmoothScroll = viewPager.viewPagerData?.enableSmoothScroll ?: false
                    AccelerateInterpolator()
                    customViewPager2Methods.scrollToPosition(currentPosition, 450L, enableSmoothScroll)
                    val autoScrollDuration = viewPager.viewPagerData?.autoScrollDuration
                    viewPager.scheduleAutoScroll(autoScrollDuration?.toLong())
                }
            }
        }
    }
}
