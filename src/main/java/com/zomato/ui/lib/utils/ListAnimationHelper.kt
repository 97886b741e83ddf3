/*
 * Supplies list and view animations. An instance plays a press-shrink on a view and passes itself
 * with the view to the animation listener. The companion builds a staggered fade-and-slide layout
 * animation, shakes a view sideways, and applies layout animation resources to a RecyclerView.
 */
package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView

class ListAnimationHelper(val listener: SnippetAnimationCallbacks?) {
    fun animatePressScale(view: View?) {
        if (view == null) return
        try {
            // Shrinks to 70% on both axes around the view's centre over 100 ms; any exception
            // while building or starting it is swallowed, leaving the view unanimated.
            val anim = ScaleAnimation(
                1f, 0.7f, 1f, 0.7f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 100
            anim.setAnimationListener(ViewSpringAnimationListener(view, this))
            view.startAnimation(anim)
        } catch (_: Exception) {
        }
    }

    companion object {
        fun createFadeSlideLayoutAnimation(isForward: Boolean): LayoutAnimationController {
            val set = AnimationSet(true)
            val alpha = AlphaAnimation(0f, 1f)
            val direction = if (isForward) 1 else -1
            // Forward starts each child 30% of its own width to the right, backward 30% to the
            // left, and slides it to rest while fading in over 350 ms.
            val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.3f * direction,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            slide.duration = 350
            alpha.duration = 350
            set.addAnimation(alpha)
            set.addAnimation(slide)
            // A 0.1 delay staggers children by 10% of 350 ms, so each starts 35 ms after the
            // previous, in child order.
            val controller = LayoutAnimationController(set, 0.1f)
            controller.order = LayoutAnimationController.ORDER_NORMAL
            return controller
        }

        fun shake(view: View, duration: Long) {
            // Keyframes are spread evenly over the duration: pulses of 25, 25, 15 and 6 pixels,
            // each returning to 0; no handle is kept to cancel it.
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                0f, 25f, 0f, 25f, 0f, 15f, 0f, 6f, 0f
            )
                .setDuration(duration)
                .start()
        }

        @JvmStatic
        fun applyLayoutAnimation(animId: Int, recyclerView: RecyclerView?) {
            // A null RecyclerView makes this a no-op.
            recyclerView?.let {
                val animation = AnimationUtils.loadLayoutAnimation(it.context, animId)
                it.layoutAnimation = animation
            }
        }
    }
}
