package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet

/**
 * A utility object for creating view fade and pulse animations.
 */
object ViewPulseAnimator {
    /**
     * Applies a combined fade and scale pulse animation to the given view.
     * The animation fades the view in and out, while simultaneously growing and shrinking it.
     *
     * @param view The [View] to be animated. If null, the function returns immediately.
     */
    @JvmStatic
    fun pulse(view: View?) {
        // A null view is ignored without side effects.
        if (view == null) return

        val OVERLAY_FADE_TIME = 500
        val OVERLAY_VISIBLE_TIME = 500
        val SCALED_SIZE = 1.2f

        // Cancels any pulse still running so the new set starts from the view's current alpha
        // instead of stacking on the old one.
        view.clearAnimation()

        // Fade-in starts at the current alpha rather than 0, so a view that is already partly
        // visible does not flicker. Fade-out begins 500 ms after the set starts, so the view fades
        // in over 0–500 ms and fades out over 500–1000 ms.
        val set = AnimationSet(true)
        val fadeIn = AlphaAnimation(view.alpha, 1f)
        fadeIn.duration = OVERLAY_FADE_TIME.toLong()
        fadeIn.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.startOffset = OVERLAY_VISIBLE_TIME.toLong()
        fadeOut.duration = (OVERLAY_FADE_TIME).toLong()
        fadeOut.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(anim: Animation?) {
                // Once fade-out finishes the view is GONE, so the pulse always leaves it hidden.
                view.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        set.addAnimation(fadeIn)
        set.addAnimation(fadeOut)
        view.startAnimation(set)

        // Scale runs on a separate property animator: 1.0 to 1.2 over 500 ms, then back to 1.0
        // over 500 ms, matching the 1000 ms alpha set. Only scaleX is animated.
        view.scaleX = 1f
        view.animate()
            .scaleX(SCALED_SIZE)
            .setDuration(OVERLAY_FADE_TIME.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.scaleX = SCALED_SIZE
                    view.animate()
                        .setListener(null)
                        .scaleX(1f)
                        .setDuration(OVERLAY_FADE_TIME.toLong())
                        .start()
                }
            })
            .start()
    }
}
