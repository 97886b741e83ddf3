/*
 * Counts down from the data's remaining seconds and draws the time left as a ring that shrinks
 * clockwise from the top. setData cancels any running timer, resets the state and starts a
 * CountDownTimer that ticks once a second. Each tick stores the rounded-up seconds in
 * remainingSeconds and calls updateTime. updateTime switches to the end colours once, refreshes
 * the middle text and invalidates, so onDraw redraws the ring from remainingSeconds and totalTime.
 * Both listener kinds hear the end through finish, but only Interaction hears the colour switch.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A countdown drawn as a ring that empties as time runs out, with a header line and the remaining
 * time (m:ss) in the middle. In the last transitionTime seconds the ring takes its end colours.
 */
class CircularTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** For a banner that reacts to the colour change and the end. */
    interface Interaction {
        /**
         * Called at most once per setData, when the remaining seconds first reach transitionTime.
         */
        fun onTimerTransitionReached()
        fun onTimerEnded()
    }

    /** For a screen that only needs the start and the end. */
    interface TimerListener {
        /**
         * Called on every setData with non-null data, even when the count is already zero.
         */
        fun onTimerStarted()
        fun onTimerFinished()
    }

    /**
     * Set through the first setInteraction overload.
     */
    private var interaction: Interaction? = null
    /**
     * Set through the second setInteraction overload, which takes a TimerListener.
     */
    private var timerListener: TimerListener? = null

    private val headerView = ZTextView(context)
    private val timeView = ZTextView(context)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ringBounds = RectF()

    private var data: CircularTimerViewData? = null
    /**
     * Whole seconds left, never below zero; onDraw reads it to size the arc.
     */
    private var remainingSeconds = 0
    /**
     * Keeps the colour switch and its callback to a single time per setData.
     */
    private var transitioned = false
    private var timer: CountDownTimer? = null

    init {
        // A FrameLayout skips onDraw by default, so without this line the ring would never be
        // painted.
        setWillNotDraw(false)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        texts.addView(headerView)
        texts.addView(timeView)
        addView(texts, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * This overload differs from the one above only by its parameter type, so a caller with a null
     * argument must cast it to pick one.
     */
    fun setInteraction(listener: TimerListener?) {
        timerListener = listener
    }

    /** Starts counting down from the data's remaining time; setting new data restarts the count. */
    fun setData(data: CircularTimerViewData?) {
        // The old timer is stopped first, so two counts never update the same view.
        timer?.cancel()
        // Null data only stops the count, and the last data stays on screen.
        this.data = data ?: return
        remainingSeconds = data.remainingTime.coerceAtLeast(0)
        // Colours are applied before the check in updateTime, which may switch them at once if the
        // start is already inside the transition window.
        transitioned = false
        ViewUtils2.setTextData(headerView, data.middleHeaderText)
        applyColours()
        updateTime()
        timerListener?.onTimerStarted()
        // With no time left no timer is made, and listeners get started and then finished right
        // away.
        if (remainingSeconds == 0) {
            finish()
            return
        }
        timer = object : CountDownTimer(remainingSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up. For example, 59,400 ms gives (59400 + 999) / 1000 = 60, so the label
                // keeps showing 1:00 until the remainder drops below 59,001 ms.
                remainingSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                updateTime()
            }

            override fun onFinish() {
                remainingSeconds = 0
                updateTime()
                finish()
            }
        }.start()
    }

    private fun updateTime() {
        val current = data ?: return
        // A transitionTime of 0 or less never switches. For example, with transitionTime 10 the
        // switch happens on the tick where 10 seconds remain.
        if (!transitioned && current.transitionTime > 0 && remainingSeconds <= current.transitionTime) {
            transitioned = true
            applyColours()
            interaction?.onTimerTransitionReached()
        }
        // The server's own time text wins while it is given; otherwise the countdown shows.
        val timeText = current.middleTimeText?.takeIf { !it.text.isNullOrEmpty() }
            ?: TextData("%d:%02d".format(remainingSeconds / 60, remainingSeconds % 60))
        // The count keeps running underneath even while the server text is shown.
        ViewUtils2.setTextData(timeView, timeText)
        // The arc depends on remainingSeconds, so each update asks for a redraw.
        invalidate()
    }

    private fun finish() {
        interaction?.onTimerEnded()
        timerListener?.onTimerFinished()
    }

    private fun applyColours() {
        val current = data ?: return
        // After the switch, a missing end colour falls back to the normal one.
        val track = if (transitioned) current.endTrackColor ?: current.trackColor else current.trackColor
        val bg = if (transitioned) current.endBgColor ?: current.bgColor else current.bgColor
        trackPaint.color = colorOf(track, ChatUiKit.getCompatColor(context, R.color.sushi_grey_200))
        indicatorPaint.color = colorOf(current.indicatorColor, ChatUiKit.getAccentColor(context))
        bgPaint.color = colorOf(bg, Color.TRANSPARENT)
    }

    private fun colorOf(colorData: ColorData?, fallback: Int): Int =
        colorData?.let { ViewUtils2.getColorFromData(context, it) } ?: fallback

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = data ?: return
        // For example, a 120×120 px view gets a stroke of 10 px. The bounds are inset by one full
        // stroke, so half a stroke of margin is left around the ring.
        val stroke = width.coerceAtMost(height) / 12f
        trackPaint.strokeWidth = stroke
        indicatorPaint.strokeWidth = stroke
        ringBounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(ringBounds, bgPaint)
        canvas.drawArc(ringBounds, 0f, 360f, false, trackPaint)
        // Without a positive total, only the background and the full track are drawn.
        val total = current.totalTime.takeIf { it > 0 } ?: return
        // The arc starts at -90°, which is 12 o'clock. For example, 30 s left of 120 gives a sweep
        // of 90°.
        val sweep = 360f * remainingSeconds / total
        canvas.drawArc(ringBounds, -90f, sweep, false, indicatorPaint)
    }

    override fun onDetachedFromWindow() {
        // Stops ticks and callbacks once the view is gone. Nothing restarts the count until
        // setData is called again.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
