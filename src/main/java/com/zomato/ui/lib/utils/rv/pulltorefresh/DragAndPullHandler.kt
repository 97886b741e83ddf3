package com.zomato.ui.lib.utils.rv.pulltorefresh

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a downward drag on a list that is already at its top into a pull offset, capped at
 * [maxOffset] and scaled by [dragFactor], and reports each step to [g]. [canPull] and [isEnabled]
 * are asked when a drag starts. The short member names are the ones the pull-to-refresh helper
 * reads: [f] the current offset, [g] the state listener, [h] the touch listener to attach.
 */
class DragAndPullHandler(
    private val maxOffset: Float,
    private val dragFactor: Float,
    initialOffset: Float,
    private val canPull: () -> Boolean,
    private val isEnabled: () -> Boolean,
) {

    /** What the drag is doing. */
    enum class Actions {
        DRAGGING,
        STOP,
        RELEASED,
        STOP_ANIMATION,
    }

    /** Which way the last move went: UP grows the pull, DOWN shrinks it, NONE is at rest. */
    enum class PullDirection {
        UP,
        DOWN,
        NONE,
    }

    /** The current pull offset in px, 0 to maxOffset. */
    var f: Float = initialOffset

    /** Hears every drag step and the release. */
    var g: RvStateListener? = null

    private var lastY = 0f
    private var pulling = false

    /** Attach to the list; it takes over touches only while a pull is under way. */
    var h: RecyclerView.OnItemTouchListener? = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = e.y
                    pulling = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = e.y - lastY
                    if (!pulling && dy > 0 && !rv.canScrollVertically(-1) && isEnabled() && canPull()) {
                        pulling = true
                        lastY = e.y
                    }
                }
            }
            return pulling
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val dy = (e.y - lastY) * dragFactor
                    lastY = e.y
                    val newOffset = (f + dy).coerceIn(0f, maxOffset)
                    val direction = when {
                        newOffset > f -> PullDirection.UP
                        newOffset < f -> PullDirection.DOWN
                        newOffset == 0f -> PullDirection.NONE
                        else -> PullDirection.UP
                    }
                    f = newOffset
                    g?.onStateChanged(Actions.DRAGGING, direction, f)
                }
                MotionEvent.ACTION_UP -> release(Actions.RELEASED)
                MotionEvent.ACTION_CANCEL -> release(Actions.STOP)
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    private fun release(action: Actions) {
        if (!pulling) return
        pulling = false
        val direction = if (f > 0f) PullDirection.UP else PullDirection.NONE
        g?.onStateChanged(action, direction, f)
    }
}
