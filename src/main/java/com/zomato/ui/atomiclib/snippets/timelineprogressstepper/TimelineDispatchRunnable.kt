/*
 * Grows a connecting link's width when posted with type 0. It reads the duration and delay from
 * the stepper data, falling back to 1000 ms and no delay, then runs a float animation whose
 * updates set the view's layout width. Any other type does nothing.
 */
package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData

/**
 * Runnable whose meaning of first, second and third depends on type: 0 grows a timeline link from
 * zero width (the horizontal snap list's scroll is SnapScrollRunnable).
 */
class TimelineDispatchRunnable(
    private val first: Any,
    private val type: Int,
    private val second: Any?,
    private val third: Any?
) : Runnable {
    override fun run() {
        if (type == 0) {
            val timelineView = first as TimelineProgressStepperView
            val view = second as View
            val data = third as ZTimelineProgressStepperData
            val linkAnimationDuration = data.animationDuration ?: 1000L
            val linkAnimationDelay = data.animationDelay ?: 0L

            // The animation runs from 0 to the width the view has when this runs, so that width
            // must already be laid out. For example, a 100px link grows from 0 to 100px.
            val valueAnimator = ValueAnimator.ofFloat(0F, view.width.toFloat())
            valueAnimator.duration = linkAnimationDuration
            valueAnimator.startDelay = linkAnimationDelay
            valueAnimator.addUpdateListener(
                TimelineAnimationListener(
                    view,
                    0
                )
            )
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.start()
        }
    }
}
