/*
 * Keeps the two thumb positions in realStartValue and realEndValue, which drawing and touch
 * handling share. The step is kept at or above 1 and start at or below end. onTouchEvent maps each
 * touch height to a step with stepAt, and moveTo moves the thumb picked on ACTION_DOWN. Each
 * change goes to rangeChangeListener as a zero-based index. On release, onStepSelectedListener
 * gets the one-based step. yOf and stepAt convert between steps and heights in opposite directions
 * over the same span.
 */
package com.zomato.android.zcommons.rangebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical bar of [stepCount] steps with two thumbs that pick a range. Values count from 1 (the
 * top step); dragging a thumb moves it to the nearest step and tells the listeners.
 */
class ZVerticalRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface RangeChangeListener {
        fun onStartIndexChanged(startIndex: Int)
        fun onEndIndexChanged(endIndex: Int)
    }

    interface OnStepSelectedListener {
        fun onStepSelected(selectedStep: Int)
    }

    var rangeChangeListener: RangeChangeListener? = null
    var onStepSelectedListener: OnStepSelectedListener? = null

    /**
     * At least one step; both values are re-clamped, so with 5 steps at 2..5, setting 3 gives
     * 2..3.
     */
    var stepCount: Int = 5
        set(value) {
            field = value.coerceAtLeast(1)
            realStartValue = realStartValue.coerceIn(1, field)
            realEndValue = realEndValue.coerceIn(realStartValue, field)
            invalidate()
        }

    /** The step of the upper thumb, from 1. */
    var realStartValue: Int = 1
        private set

    /** The step of the lower thumb, from 1. */
    var realEndValue: Int = stepCount
        private set

    var barColor: Int = Color.LTGRAY
    var rangeColor: Int = Color.RED

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * density }
    private var draggingStart = true

    /**
     * Clamps silently and tells no listener: with 5 steps, setRange(0, 9) gives 1..5 and
     * setRange(4, 2) gives 4..4.
     */
    fun setRange(start: Int, end: Int) {
        realStartValue = start.coerceIn(1, stepCount)
        realEndValue = end.coerceIn(realStartValue, stepCount)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 32 dp per step in height and four thumb radii in width, which resolveSize
        // weighs against the parent's spec.
        val minHeight = (stepCount * 32 * density).roundToInt()
        setMeasuredDimension(
            resolveSize((thumbRadius * 4).roundToInt(), widthMeasureSpec),
            resolveSize(minHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        paint.color = barColor
        canvas.drawLine(x, yOf(1), x, yOf(stepCount), paint)
        paint.color = rangeColor
        canvas.drawLine(x, yOf(realStartValue), x, yOf(realEndValue), paint)
        canvas.drawCircle(x, yOf(realStartValue), thumbRadius, paint)
        canvas.drawCircle(x, yOf(realEndValue), thumbRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val step = stepAt(event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The thumb nearer to the touch is the one that moves.
                draggingStart = abs(event.y - yOf(realStartValue)) <= abs(event.y - yOf(realEndValue))
                // Keeps a scrolling parent from taking over the drag once it starts here.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(step)
            }
            MotionEvent.ACTION_MOVE -> moveTo(step)
            MotionEvent.ACTION_UP -> {
                moveTo(step)
                // Reports the thumb chosen on touch-down, one-based, unlike the zero-based indexes
                // sent while dragging.
                onStepSelectedListener?.onStepSelected(if (draggingStart) realStartValue else realEndValue)
                performClick()
            }
        }
        // Consuming every event is what keeps the move and up events coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * The upper thumb stops at the lower one and the lower thumb at the upper one, so a drag can't
     * cross them. Listeners hear only real changes.
     */
    private fun moveTo(step: Int) {
        // With both thumbs on one step, the direction of the move picks the thumb.
        if (realStartValue == realEndValue && step != realStartValue) draggingStart = step < realStartValue
        if (draggingStart) {
            val value = step.coerceAtMost(realEndValue)
            if (value != realStartValue) {
                realStartValue = value
                rangeChangeListener?.onStartIndexChanged(value - 1)
                invalidate()
            }
        } else {
            val value = step.coerceAtLeast(realStartValue)
            if (value != realEndValue) {
                realEndValue = value
                rangeChangeListener?.onEndIndexChanged(value - 1)
                invalidate()
            }
        }
    }

    /**
     * Insets the track by one thumb radius at each end so the end thumbs are drawn whole.
     */
    private fun usableHeight(): Float = (height - 2 * thumbRadius).coerceAtLeast(0f)

    /**
     * With radius 10 px, height 220 px and 5 steps, step 3 sits at 10 + 200 × 2 / 4 = 110.
     */
    private fun yOf(step: Int): Float =
        if (stepCount <= 1) height / 2f else thumbRadius + usableHeight() * (step - 1) / (stepCount - 1)

    /**
     * Inverse of yOf, rounded to the nearest step; with those numbers y = 75 gives (65 / 200) × 4
     * = 1.3, so step 2. Heights outside the track clamp to the end steps.
     */
    private fun stepAt(y: Float): Int {
        if (stepCount <= 1 || usableHeight() == 0f) return 1
        val fraction = ((y - thumbRadius) / usableHeight()).coerceIn(0f, 1f)
        return 1 + (fraction * (stepCount - 1)).roundToInt()
    }
}
