/*
 * Handles only cancellation of a stacking animation: it clears the three stacked-state flags on
 * the gallery's current data, restores the pager's end padding from a dimension resource and posts
 * a reset task to run 200 ms later.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults2

class StackedAnimationCancelListener(
    val galleryView: StackedBaseGalleryView,
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        // Each write is skipped when current data or its helper data is null.
        galleryView.currentData?.layoutTypeStackedHelperData?.pagerAnimationComplete =
            false
        galleryView.currentData?.layoutTypeStackedHelperData?.alreadyStackLayout = false
        galleryView.currentData?.layoutTypeStackedHelperData?.paddingIncreased = false
        pager.setPaddingWithDefaults2(
            end = R.dimen.size_50
        )
        pager.postDelayed((StackedResetRunnable(galleryView)), 200L)
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
