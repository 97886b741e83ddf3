/*
 * Handles only the normal end of a stacking animation: it marks the current data's stacked helper
 * state as complete, stacked and padded, resets the pager's end padding from a dimension resource
 * and posts StackedSettleRunnable to run 200 ms later.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults2

class StackedAnimationEndListener(
    val galleryView: StackedBaseGalleryView,
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Flag writes are skipped when current data or its helper data is null.
     */
    override fun onAnimationEnd(animator: Animator) {
        galleryView.currentData?.layoutTypeStackedHelperData?.pagerAnimationComplete =
            true
        galleryView.currentData?.layoutTypeStackedHelperData?.alreadyStackLayout = true
        galleryView.currentData?.layoutTypeStackedHelperData?.paddingIncreased = true
        pager.setPaddingWithDefaults2(
            end = R.dimen.size_50
        )
        pager.postDelayed((StackedSettleRunnable(galleryView)), 200L)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
