/*
 * A vertical, centered view that shows a top title and a title in which a live countdown to the
 * data's expiry replaces the '$' marker. setData binds the texts and calls setUpTimerText, which
 * splits the title around the marker and then calls startTimer. On each tick,
 * TimerSnippetCountDownTimer calls setTimerTitleText to redraw the title. The single timer field
 * is shared by binding, window attach and detach, and lifecycle callbacks: these either cancel and
 * clear it, or start one only when none exists. Clicks and timer completion are reported to the
 * optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type5

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.SnippetViewUtils

class TimerSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TimerSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType5>,
    ViewRenderer,
    LifecycleStateListenerView {
    /**
     * Public so the timer can read the completion action, which it reads at finish time from
     * whatever data is bound then.
     */
    var currentData: TimerSnippetDataType5? = null

    private var timer: CountDownTimer? = null

    private var topTitleView: StaticTextView? = null

    private var titleView: StaticTextView? = null

    /**
     * The title text before the '$' marker; setUpTimerText fills it and the countdown is placed
     * after it on every tick.
     */
    private var preTimerText:String = ""

    private var postTimerText:String = ""

    /**
     * Serves both as the seconds-to-milliseconds factor and as the one-second tick interval.
     */
    private var TIME_IN_MS : Long = 1000


    init {
        val view = View.inflate(context, R.layout.layout_timer_snippet_type_5, this)

        topTitleView = view.findViewById(R.id.top_title)
        titleView = view.findViewById(R.id.title)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setOnClickListener {
            interaction?.onTimerSnippetDataType5Clicked(currentData?.clickAction)
        }
    }


    /**
     * Rebuilds the whole title on every tick. Only the countdown part is colored, using
     * timerTitleData's color or, failing that, the red token.
     */
    fun setTimerTitleText(text : String) {
        val timerTextColor = ViewUtils.getColorFromData(context, currentData?.timerTitleData?.color) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_RED_500)

        val finalText = SpannableStringBuilder()
            .append(preTimerText)
        val timerStart = finalText.length
        finalText.append(text)
        finalText.setSpan(ForegroundColorSpan(timerTextColor), timerStart, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        finalText.append(postTimerText)

        titleView?.text = finalText
    }

    fun startTimer() {

        // expiredTimeStamp is in seconds
        val expiredTimeStampMillis = currentData?.expiredTimeStamp?.let { (it * TIME_IN_MS) - System.currentTimeMillis() }

        val millisInFuture = expiredTimeStampMillis?.takeIf { it>0 } ?: 0L

        if (millisInFuture == 0L) {
            titleView?.let { SnippetViewUtils.hideView(it) }
        }

        // The null check lets attach, resume and setUpTimerText all call this without stacking
        // timers. setData, detach and pause clear the field first, so a fresh timer is built from
        // the current data.
        if (timer==null) {
            timer = TimerSnippetCountDownTimer(
                this,
                millisInFuture,
                TIME_IN_MS
            ).start()
        }

    }

    override fun setData(data: TimerSnippetDataType5?) {
        // Stops the old countdown before new data is bound, so it cannot keep writing into the
        // rebound view. Null data returns once the timer is cleared.
        timer?.cancel()
        timer = null
        currentData = data
        if (data == null) return
        titleView?.let {
            it.setTextData(ZTextData.create(36, data.titleData))
        }
        topTitleView?.let {
            it.setTextData(ZTextData.create(14, currentData?.topTitleData))
        }
        setUpTimerText()
    }

    fun setUpTimerText() {
        val titleData = currentData?.titleData
        if (titleData == null) {
            titleView?.let { SnippetViewUtils.hideView(it) }
            return
        }
        val text = titleData.text

        // '$' marks where the countdown is placed inside the title
        val indexOfStartTime = text?.indexOf('$') ?: -1
        // Without '$', index is the last character, so that character is dropped and the countdown
        // is appended in its place. Empty text gives 0 here.
        val index = if(indexOfStartTime!=-1) { indexOfStartTime } else { text?.let { (it.length - 1).coerceAtLeast(0) } ?: 0 }

        // For example, "Ends in $ min" gives "Ends in " and " min", and drop skips the '$' itself.
        // "Ends in:" has no marker, so it gives "Ends in" and an empty tail.
        preTimerText = text?.substring(0, index) ?: ""
        postTimerText = text?.drop(index + 1) ?: ""

        startTimer()
    }

    override fun onAttachToWindow() {
        startTimer()
    }


    override fun onDetachFromWindow() {
        timer?.cancel()
        timer = null
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
    }

    /**
     * RESUMED starts the timer, and STARTED (but not resumed) cancels it. Lower states leave the
     * timer as it is.
     */
    override fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {
        if (lifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            startTimer()
        } else {
            if (lifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
                timer?.cancel()
                timer = null
            }
        }
    }
}
