package com.zomato.ui.lib.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

// Height animations that open or close a view in place, pushing the views below it.

/**
 * Slides the view open from nothing to its wrap-content height. The animation lasts
 * [durationForDistance] of the height (px), or 1 ms per dp without it.
 */
fun View.expand(listener: Animation.AnimationListener? = null, durationForDistance: ((Int) -> Long)? = null) {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight
    // Starting at 1 px (not 0) keeps the view laid out on older releases while it grows.
    layoutParams?.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams?.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }
    animation.duration = durationForDistance?.invoke(targetHeight) ?: (targetHeight / resources.displayMetrics.density).toLong()
    listener?.let { animation.setAnimationListener(it) }
    startAnimation(animation)
}

/**
 * Slides the view shut from its current height and hides it (GONE) at the end. The animation lasts
 * [durationForDistance] of the height (px), or 1 ms per dp without it, and at least [minDuration] ms.
 */
fun View.collapse(
    listener: Animation.AnimationListener? = null,
    durationForDistance: ((Int) -> Long)? = null,
    minDuration: Int = 0,
) {
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams?.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }
    val duration = durationForDistance?.invoke(initialHeight) ?: (initialHeight / resources.displayMetrics.density).toLong()
    animation.duration = maxOf(duration, minDuration.toLong())
    listener?.let { animation.setAnimationListener(it) }
    startAnimation(animation)
}

/** [expand] with the animation lasting [duration] of the height (px). */
fun View.expandVertical(duration: (Int) -> Long) = expand(null, duration)

/** [collapse] with the animation lasting [duration] of the height (px). */
fun View.collapseVertical(duration: (Int) -> Long) = collapse(null, duration)
