/*
 * Shows an optional title above a TextCounterWithDotsView and drives the counter with a one-second
 * CountDownTimer. setData cancels any running timer and binds the views. startCountdown then takes
 * the end instant from the counter's endTime or, failing that, from its duration counted from now.
 * Each tick rewrites the digit groups and passes the millis left to the interaction, and the
 * finish writes zeros and hands over endAction. Detaching cancels the timer, and attaching again
 * restarts it against the same end instant.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type8

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.customtextswitcher.TextCounterWithDotsView
import java.util.Locale

/**
 * A title over a dotted digit counter that counts down to the data's end time, telling the
 * interaction every second and once when it reaches zero.
 */
class TimerSnippetType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TimerSnippetType8Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TimerSnippetDataType8> {

    /**
     * The tick callback gets the millis left on each tick; the end callback gets the counter's
     * endAction when it reaches zero.
     */
    interface TimerSnippetType8Interaction {
        fun onTimerSnippetType8CountdownEnded(actionItemData: ActionItemData?)
        fun onTimerSnippetType8ClockTickCallback(currentTimerMillis: Long)
    }

    private val titleView = ZTextView(ctx)
    private val counterView = TextCounterWithDotsView(ctx)
    private var currentData: TimerSnippetDataType8? = null
    private var timer: CountDownTimer? = null
    private var durationEndTime: Long? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(counterView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(t: TimerSnippetDataType8?) {
        currentData = t
        // A recycled view may still hold the last item's timer, which would otherwise keep writing
        // to the counter.
        timer?.cancel()
        // Cleared before the null check, so a new item's duration counts from this bind and not
        // from an earlier one.
        durationEndTime = null
        t ?: return
        ViewUtils2.setTextAndVisibility(titleView, ZTextData.create(textViewType = 23, textData = t.titleData))
        val counter = t.counterData
        counterView.setData(counter)
        startCountdown(counter)
    }

    private fun startCountdown(counter: TextCounterWithDotsData?) {
        counter ?: return
        // The end time wins over the duration; a duration counts from this bind.
        val endAt = counter.endTime ?: durationEndTime
            ?: counter.duration?.let { System.currentTimeMillis() + it }?.also { durationEndTime = it } ?: return
        val remaining = endAt - System.currentTimeMillis()
        // An end time already past shows all zeros and starts no timer, so neither callback fires.
        if (remaining <= 0) {
            counterView.setUpdatedText(formatTime(0L, counter.noOfDigit ?: DEFAULT_GROUPS))
            return
        }
        timer = object : CountDownTimer(remaining, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                counterView.setUpdatedText(formatTime(millisUntilFinished, counter.noOfDigit ?: DEFAULT_GROUPS))
                interaction?.onTimerSnippetType8ClockTickCallback(millisUntilFinished)
            }

            override fun onFinish() {
                counterView.setUpdatedText(formatTime(0L, counter.noOfDigit ?: DEFAULT_GROUPS))
                interaction?.onTimerSnippetType8CountdownEnded(counter.endAction)
            }
        }.start()
    }

    /** Two-digit groups from the largest unit down: 3 groups give hh, mm, ss; 4 add days first. */
    private fun formatTime(millis: Long, groups: Int): Array<String> {
        val totalSeconds = millis / 1000
        // Example: 3,725,000 ms is 3725 s, giving [0, 1, 2, 5] as days, hours, minutes and
        // seconds; three groups keep 01, 02, 05.
        val parts = listOf(totalSeconds / 86400, (totalSeconds / 3600) % 24, (totalSeconds / 60) % 60, totalSeconds % 60)
        // A group count above four is treated as four, and zero or less gives an empty array.
        return parts.takeLast(groups.coerceIn(0, parts.size))
            .map { String.format(Locale.getDefault(), "%02d", it) }
            .toTypedArray()
    }

    override fun onDetachedFromWindow() {
        // The timer field stays set, which is how onAttachedToWindow knows a countdown had been
        // running.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A rebind restarts the countdown from the data's end time, so time spent detached counts.
        if (timer != null) {
            timer?.cancel()
            // A countdown built from a duration reuses the cached durationEndTime here, so it
            // resumes instead of starting over.
            startCountdown(currentData?.counterData)
        }
    }

    companion object {
        private const val TICK_MILLIS = 1000L
        private const val DEFAULT_GROUPS = 3
    }
}
