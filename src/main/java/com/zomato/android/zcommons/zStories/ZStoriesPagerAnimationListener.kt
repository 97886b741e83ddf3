/*
 * Runs a repeating hint animation on the stories pager. Each time an animation ends, it either
 * settles the pager or starts the next leg through the activity's animateLayout, flipping
 * isReversed so the legs alternate.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class ZStoriesPagerAnimationListener(
    val activity: ZStoriesActivity,
    val pager: ViewPager2,
    val layout: LinearLayout,
    val duration: Long,
    val pageCount: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // After a page change, the pager slides back to translationY 0 over 300 ms; no listener is
        // added to this animator, so the loop stops here.
        if (activity.isPageChangePending) {
            activity.indicatorView?.visibility = View.GONE
            activity.translationAnimator = ObjectAnimator.ofFloat(pager, "translationY", 0f)
            activity.translationAnimator.interpolator = LinearInterpolator()
            activity.translationAnimator.duration = 300
            activity.translationAnimator.start()
        } else if (!activity.isReversed) {
            activity.isReversed = true
            activity.animateLayout(pager, layout, duration, 0f, pageCount - 1, -100f)
        } else {
            activity.isReversed = false
            activity.animateLayout(pager, layout, duration, -300f, pageCount - 1, 200f)
        }
    }
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
