/*
 * On each frame of a float ValueAnimator, sets the gallery pager's right padding to the animated
 * value and its height to the fixed height passed in, then requests layout.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.ValueAnimator

class PaddingHeightUpdateListener(
    val galleryView: StackedBaseGalleryView,
    val height: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Throws if the animator emits non-Float values.
        val value = animator.animatedValue as Float
        var viewPager2 = galleryView.viewPager
        viewPager2.setPadding(
            0, // left
            0, // top
            value.toInt(), // right
            0 // bottom
        )
        viewPager2 = galleryView.viewPager
        val lp = viewPager2.layoutParams
        lp.height = height
        viewPager2.layoutParams = lp
        galleryView.viewPager.requestLayout()
    }
}
