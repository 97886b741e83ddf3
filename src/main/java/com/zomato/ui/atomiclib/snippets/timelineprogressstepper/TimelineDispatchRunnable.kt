package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ScrollToPositionRunnable

/**
 * Runnable whose meaning of first, second and third depends on type: 0 grows a timeline link from
 * zero width, any other value scrolls a horizontal snap list.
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
            // Without server values the link grows over one second with no delay.
            val linkAnimationDuration = data.animationDuration ?: 1000L
            val linkAnimationDelay = data.animationDelay ?: 0L

            // Animates from 0 up to the width the view has at run time, so it must run after
            // layout or the animation ends at zero.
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
        } else {
            val data = first as BaseHorizontalSnapRvData
            val holder = second as BaseHorizontalListSnapViewHolder<*>
            val rv = third as SushiRecyclerView
            (data.scrollData.scrollToPos
                ?.let { if (data.scrollData.shouldResetScroll) null else it }
                ?.toInt()
                ?.let {
                    val layoutManager = rv.getLayoutManager()
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    val firstVisibleItemPosition = if (linearLayoutManager != null) {
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    } else 0

                    val lastCompletelyVisibleItemPosition = if (linearLayoutManager != null) {
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    } else 0

                    // Scrolls only when the target lies outside the visible range; the range is
                    // 0..0 when the layout manager is not linear.
                    if (firstVisibleItemPosition > it || lastCompletelyVisibleItemPosition < it) {
                        rv.smoothScrollToPosition(it)
                    }
                    // For position 0 with a center-zoom layout, the scroll is repeated after 150
                    // ms so the zoom settles on the first item.
                    if (holder.layoutManager is CenterZoomLayoutManager && it == 0) {
                        rv.postDelayed(
                            ScrollToPositionRunnable(
                                linearLayoutManager,
                                it
                            ), 150
                        )
                    }
                }
                ?: run {
                    data.scrollData.shouldResetScroll = false
                })
        }
    }
}
