package com.zomato.android.zcommons.aerobar

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Lets [view] be dragged sideways: forward (left) and backward (right) as far as [interaction]
 * allows. Released past the threshold it settles at the threshold offset, else it slides back.
 */
open class AeroBarBaseHolder(private val view: View, private val interaction: AeroBarListener) : View.OnTouchListener {

    // Where the card rests: 0, or the threshold offset it settled at.
    var offset: Float = 0f
    var isThresholdReached: Boolean = false
    var isDragging: Boolean = false
    // The current drag distance from where the finger went down.
    var dragOffset: Float = 0f

    private var downX = 0f
    private var isTracking = false

    init {
        attach()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attach() {
        view.setOnTouchListener { _, event -> onTouch(event) }
    }

    // Also set on the card's child views, so a drag that starts on a button still moves the card.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = onTouch(event)

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTracking = interaction.isWithinBounds(event.x)
                if (!isTracking) return false
                downX = event.rawX
                dragOffset = 0f
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isTracking) return false
                val delta = clamp(offset + event.rawX - downX)
                if (!isDragging && abs(event.rawX - downX) > view.resources.displayMetrics.density * TOUCH_SLOP_DP) {
                    isDragging = true
                    interaction.onDragStart(null)
                }
                if (isDragging) {
                    dragOffset = delta - offset
                    view.translationX = delta
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    settle(offset + dragOffset)
                    isDragging = false
                    dragOffset = 0f
                    interaction.onDragEnd(null)
                    return true
                }
            }
        }
        return false
    }

    // Forward drags are negative, backward ones positive; a closed direction cannot be dragged into.
    private fun clamp(value: Float): Float {
        val threshold = interaction.thresholdOffset()
        val min = if (interaction.canMoveForward()) -threshold else 0f
        val max = if (interaction.canMoveBackward()) threshold else 0f
        return value.coerceIn(min, max)
    }

    private fun settle(position: Float) {
        val threshold = interaction.thresholdOffset()
        isThresholdReached = threshold > 0 && abs(position) >= threshold / 2
        offset = if (isThresholdReached) (if (position > 0) threshold else -threshold) else 0f
        view.animate().translationX(offset).setDuration(SETTLE_DURATION_MS).setListener(null)
    }

    private companion object {
        const val TOUCH_SLOP_DP = 8
        const val SETTLE_DURATION_MS = 150L
    }
}
