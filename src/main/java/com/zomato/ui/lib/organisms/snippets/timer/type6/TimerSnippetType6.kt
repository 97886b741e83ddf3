/*
 * Shows a title, subtitles, a tag and an hours/minutes/seconds countdown toward the data's
 * endTime. When time runs out, it swaps these for a bottom container, optionally after playing a
 * Lottie animation first. setData binds the views and starts a local CountDownTimer that is stored
 * on the data object itself, so rebinding the same data keeps the running timer. Countdown ticks
 * feed updateRemainingTime and its finish calls onTimerFinished, while for timerType "global"
 * updateCountdown does nothing and ticks arrive through updateTimerUi. Lifecycle changes pause or
 * resume the countdown, and snippet and tag clicks are forwarded to the interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.applyBackgroundColor
import com.zomato.ui.atomiclib.utils.setBackgroundColorData
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.DurationUtils.getMinutesPart
import com.zomato.ui.atomiclib.utils.DurationUtils.getSecondsPart
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setCornerRadiiBackground
import com.zomato.ui.atomiclib.utils.setPadding16
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show

/**
 * The interaction setter gets a JVM name because setInteraction below would otherwise have the
 * same JVM signature; both assign the same listener.
 */
class TimerSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @set:JvmName("assignInteraction")
    var interaction: TimerInteraction? = null,
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<TimerSnippetType6Data?> {

    fun setInteraction(listener: TimerInteraction?) {
        interaction = listener
    }
    /**
     * data is a delegate to snippetData, so both names read and write one field; its setter is
     * renamed because setData(TimerSnippetType6Data?) from DataBindable would clash on the JVM.
     */
    private var snippetData: TimerSnippetType6Data? = null
    @set:JvmName("assignData")
    internal var data by ::snippetData
    /**
     * The tag currently shown, from either the main data or the bottom container; the tag click
     * lambda reads it at click time.
     */
    internal var tagData: TagData? = null

    /**
     * Resolved once on first use and applied as the text size wherever shouldScaleFont is true.
     */
    private val sizeDimen50 by lazy {
        getDimenPixelOffset(R.dimen.size_50, context)
    }
    private val defaultBgColor = ColorTokenResolver.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)

    /**
     * Must run before the findViewById initializers below, because Kotlin runs property
     * initializers and init blocks in declaration order; after them every view reference would be
     * null.
     */
    init {
        inflate(context, R.layout.layout_timer_snippet_type_6, this)
    }

    private val titleView =
        findViewById<StaticTextView?>(R.id.timer_type_6_title)
    private val subtitleView =
        findViewById<StaticTextView?>(R.id.timer_type_6_subtitle)
    private val subtitle2View =
        findViewById<StaticTextView?>(R.id.timer_type_6_subtitle_2)

    private val hoursView =
        findViewById<StaticTextView?>(R.id.timerHour)
    private val hoursTitleView =
        findViewById<StaticTextView?>(R.id.timerHourTitle)
    private val separator1View =
        findViewById<StaticTextView?>(R.id.timerSeparator1)
    private val minsView =
        findViewById<StaticTextView?>(R.id.timerMins)
    private val minsTitleView =
        findViewById<StaticTextView?>(R.id.timerMinsTitle)
    private val separator2View =
        findViewById<StaticTextView?>(R.id.timerSeparator2)
    private val secondsView =
        findViewById<StaticTextView?>(R.id.timerSeconds)
    private val secondsTitleView =
        findViewById<StaticTextView?>(R.id.timerSecondsTitle)

    private val lottieView =
        findViewById<ZLottieAnimationView?>(R.id.lottie_view)

    private val tagView =
        findViewById<ZTag?>(R.id.tag)

    /**
     * Registered once; the lambda reads tagData and interaction when the tag is clicked, so later
     * bindings change what is reported without re-registering.
     */
    init {
        tagView?.let {
            setTrackedClickListenerWithData({ onTagClicked(Pair(tagData?.let { d -> ZTagData.create(data = d) }, interaction)) }, it, tagData)
        }
    }

    /**
     * Evaluated on each call, and null when any link from snippetData to timerEndAction is
     * missing.
     */
    internal fun getTimerCompleteData() = timerCompleteAction
    private val timerCompleteAction: ActionItemData?
        get() {
            return snippetData?.timerData?.timerEndState?.timerEndAction
        }

    /**
     * When the data carries no LocalTimerData, each read returns a new empty instance, so values
     * written through it are not kept anywhere.
     */
    private val localTimerData: LocalTimerData
        get() {
            return snippetData?.timerData?.localTimerData ?: LocalTimerData()
        }

    private fun TextData?.toZTextData() = ZTextData.create(59, this)

    /**
     * Takes whole seconds. Hours are seconds / 3600 with no upper wrap, so 7500 s gives 2, padded
     * to "02", and 360000 s gives "100". The text is also written into hoursContent and
     * localTimerData so that a later fresh bind shows the last value.
     */
    private fun setHoursRemainingTime(remainingTime: Long) {

        if (hasHoursData()) {
            var hoursText = "${remainingTime / 3600}"
            if (hoursText.toInt() < 10) {
                hoursText = "0".plus(hoursText)
            }

            val localHoursText = snippetData?.timerData?.hoursContent?.apply {
                text = hoursText
            }

            localTimerData.localHoursText = localHoursText

            hoursView?.apply {
                setText(hoursText)
            }
        }
    }

    /**
     * Same flow as the hours setter, using getMinutesPart and padding single digits to two.
     */
    private fun setMinsRemainingTime(remainingTime: Long) {
        if (hasMinsData()) {
            var minsText = "${getMinutesPart(remainingTime)}"
            if (minsText.toInt() < 10) {
                minsText = "0".plus(minsText)
            }

            val localMinsText = snippetData?.timerData?.minsContent?.apply {
                text = minsText
            }

            localTimerData.localMinsText = localMinsText

            minsView?.apply {
                setText(minsText)
            }
        }
    }

    /**
     * Same flow again for the seconds figure from getSecondsPart.
     */
    private fun setSecsRemainingTime(remainingTime: Long) {
        if (hasSecondsData()) {
            var secondsText = "${getSecondsPart(remainingTime)}"
            if (secondsText.toInt() < 10) {
                secondsText = "0".plus(secondsText)
            }

            val localSecondsText = snippetData?.timerData?.secondsContent?.apply {
                text = secondsText
            }

            localTimerData.localSecondsText = localSecondsText

            secondsView?.apply {
                setText(secondsText)
            }
        }
    }

    /**
     * Ticks every 1000 ms and holds the snippet strongly while running; the instance lives on the
     * data object rather than on this view.
     */
    private class Countdown(millisInFuture: Long, private val timerSnippet: TimerSnippetType6) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            timerSnippet.onTimerFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            timerSnippet.updateRemainingTime(millisUntilFinished)
        }
    }

    /**
     * Hides all eight timer views, both figures and labels, used when there is no remaining time
     * and when the countdown ends.
     */
    fun hideTimerViews() {
        hoursView?.hide()
        hoursTitleView?.hide()
        separator1View?.hide()
        minsView?.hide()
        minsTitleView?.hide()
        separator2View?.hide()
        secondsView?.hide()
        secondsTitleView?.hide()
    }

    /**
     * Global timers return early and are driven from outside. The old timer is cancelled before a
     * new one is stored, so two timers never tick against the same data. The remaining time is
     * drawn at once so the figures are current before the first tick. A null value hides the timer
     * instead.
     */
    fun updateCountdown(timerValue: Long?) {
        if (snippetData?.timerType == "global") return
        if (timerValue != null) {
            snippetData?.countDownTimer?.cancel()
            snippetData?.countDownTimer = null
            updateRemainingTime(timerValue)
            snippetData?.countDownTimer = Countdown(timerValue, this)
            snippetData?.countDownTimer?.start()
        } else {
            hideTimerViews()
        }
    }

    /**
     * True only when endTime has passed and isCompleteActionFinished is true; a missing endTime
     * counts as 0 and so as past. A passed endTime with the flag unset is not expired, so
     * onTimerFinished takes the animation or completion path.
     */
    fun isTimerExpired() =
        (snippetData?.endTime ?: 0L) < System.currentTimeMillis() && snippetData?.isCompleteActionFinished == true


    /**
     * No endTime means nothing to do. RESUMED restarts from endTime, so time spent paused is still
     * counted down. STARTED but not RESUMED only cancels, leaving the cancelled timer on the data.
     * States below STARTED change nothing.
     */
    fun onLifecycleStateChanged(activityLifeCycleState: Lifecycle.State) {
        snippetData?.endTime ?: return
        if (activityLifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeTimer()
        } else if (activityLifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
            snippetData?.countDownTimer?.cancel()
        }
    }

    /**
     * The timer is cleared first so a finished countdown is not reused by setData or
     * updateCountdown.
     */
    fun onTimerFinished() {
        snippetData?.countDownTimer?.cancel()
        snippetData?.countDownTimer = null

        if (isTimerExpired()) {
            bindBottomContainer()
            return
        }

        // With a background animation, the content is hidden and the Lottie view plays in its
        // place; otherwise the bottom container shows at once and the listener gets the end
        // action.
        if (snippetData?.bgAnimation != null) {
            titleView?.hide()
            subtitleView?.hide()
            hideTimerViews()
            tagView?.hide()

            // rootView is the top of the view hierarchy, not this snippet, so the height follows
            // its width. For example, width 1080 with heightRatio 2 gives 540 px, and a missing
            // ratio makes the height equal the width.
            val animHeight = rootView.width.toFloat() / (snippetData?.bgAnimation?.heightRatio ?: 1f)

            lottieView?.layoutParams?.height = animHeight.toInt()

            lottieView?.bindAnimationData(
                animationData = snippetData?.bgAnimation,
                repeatCount = snippetData?.bgAnimation?.repeatCount ?: ZERO,
            )

            lottieView?.addAnimatorListener(Type6TimerAnimatorListener(this@TimerSnippetType6))
        } else {
            hideTimerViews()
            bindBottomContainer()
            interaction?.onType6TimerComplete(timerCompleteAction)
        }
    }

    // A global timer's tick (pushed by the adapter) redraws the remaining time; no local countdown.
    fun updateTimerUi(millisLeft: Long) {
        updateRemainingTime(millisLeft)
    }

    // Starts (or restarts after a pause) the countdown against the data's end time.
    fun startTimer() = resumeTimer()

    // The end animation is over (or was cancelled): the bottom container replaces it.
    fun onTimerAnimationEnd() {
        bindBottomContainer()
    }

    /**
     * Example: endTime = now + 90_500 ms gives 90_500 remaining, shown as 00:01:30 before counting
     * down. A passed endTime goes to onTimerFinished instead.
     */
    fun resumeTimer() {
        if (snippetData?.endTime == null) {
            return
        }

        // The elvis binds before the comparison, so a null endTime would compare against 0L.
        val isCurrentTimerRunning = System.currentTimeMillis() < snippetData?.endTime ?: 0L
        val remainingTime = snippetData?.endTime?.minus(System.currentTimeMillis())

        if (isCurrentTimerRunning) {
            updateCountdown(remainingTime)
        } else {
            onTimerFinished()
        }
    }

    /**
     * Replaces only the title, subtitle and tag; subtitle2 and the timer views are left as they
     * are. Storing tagData makes later tag clicks report the bottom container's tag.
     */
    fun bindBottomContainer() {
        lottieView?.hide()
        titleView?.setData(snippetData?.timerType6BottomContainer?.title.toZTextData())
        subtitleView?.setData(snippetData?.timerType6BottomContainer?.subtitle.toZTextData())
        if (snippetData?.shouldScaleFont == true) {
            subtitleView?.setTextSize(sizeDimen50.toFloat())
        }
        val tagData = snippetData?.timerType6BottomContainer?.tagData
        tagView?.setZTagDataWithVisibility(ZTagData.create(tagData))
        tagView?.setBackgroundColorOrGradient(tagData)
        this.tagData = tagData
    }

    /**
     * Any of a label, content or stored last value counts. These checks decide whether the setters
     * write and whether separators show.
     */
    fun hasHoursData(): Boolean {
        return snippetData?.timerData?.hoursTitle != null || snippetData?.timerData?.hoursContent != null || snippetData?.timerData?.localTimerData?.localHoursText != null
    }

    fun hasMinsData(): Boolean {
        return snippetData?.timerData?.minsContent != null || snippetData?.timerData?.minsTitle != null || snippetData?.timerData?.localTimerData?.localMinsText != null
    }

    fun hasSecondsData(): Boolean {
        return snippetData?.timerData?.secondsTitle != null || snippetData?.timerData?.secondsContent != null || snippetData?.timerData?.localTimerData?.localSecondsText != null
    }

    /**
     * Milliseconds are truncated to whole seconds, so 59_999 ms shows as 59 s. Separators get ":"
     * only when setData left them visible.
     */
    fun updateRemainingTime(remainingTime: Long) {
        val remainingTimeInSeconds = remainingTime / 1000

        setHoursRemainingTime(remainingTimeInSeconds)
        setMinsRemainingTime(remainingTimeInSeconds)
        setSecsRemainingTime(remainingTimeInSeconds)

        if (separator1View?.visibility == View.VISIBLE) {
            separator1View?.setText(":")
        }

        if (separator2View?.visibility == View.VISIBLE) {
            separator2View?.setText(":")
        }
    }

    /**
     * The old timer is cancelled only when a different data object arrives. Rebinding the same
     * object keeps its timer, and the timer views are then not rebuilt. Null data is stored and
     * the views are left as they were.
     */
    override fun setData(data: TimerSnippetType6Data?) {
        if (snippetData !== data) {
            snippetData?.countDownTimer?.cancel()
            snippetData?.countDownTimer = null
        }
        snippetData = data
        data ?: return
        val isTimerExpired = isTimerExpired()

        lottieView?.hide()
        titleView?.setData(snippetData?.title.toZTextData())
        subtitleView?.setData(snippetData?.subtitle.toZTextData())
        subtitle2View?.setData(snippetData?.subtitle2Data.toZTextData())
        if (snippetData?.shouldScaleFont == true) {
            subtitleView?.setTextSize(sizeDimen50.toFloat())
        }
        tagView?.setZTagDataWithVisibility(ZTagData.create(data.tagData))
        tagView?.setBackgroundColorOrGradient(data.tagData)
        this.tagData = data.tagData

        // Global timers never switch to the bottom container here, even when expired.
        if (isTimerExpired && snippetData?.timerType != "global") {
            bindBottomContainer()
        } else if (snippetData?.countDownTimer == null) {
            val timerData = snippetData?.timerData
            if (timerData != null) {
                val localTimerData = localTimerData

                hoursView?.setData(
                    (
                        localTimerData.localHoursText
                            ?: timerData.hoursContent
                        ).toZTextData(),
                )
                hoursTitleView?.setData(timerData.hoursTitle.toZTextData())
                separator1View?.setData(
                    timerData.separatorData.toZTextData(),
                )
                minsView?.setData(
                    (
                        localTimerData.localMinsText
                            ?: timerData.minsContent
                        ).toZTextData(),
                )
                minsTitleView?.setData(timerData.minsTitle.toZTextData())
                separator2View?.setData(
                    timerData.separatorData.toZTextData(),
                )
                secondsView?.setData(
                    (
                        localTimerData.localSecondsText
                        ?: timerData.secondsContent
                    ).toZTextData(),
                )
                secondsTitleView?.setData(timerData.secondsTitle.toZTextData())
                if (snippetData?.shouldScaleFont == true) {
                    separator1View?.apply {
                        setTextSize(sizeDimen50.toFloat())
                    }
                    hoursView?.apply {
                        setTextSize(sizeDimen50.toFloat())
                    }
                    minsView?.apply {
                        setTextSize(sizeDimen50.toFloat())
                    }
                    separator2View?.apply {
                        setTextSize(sizeDimen50.toFloat())
                    }
                    secondsView?.apply {
                        setTextSize(sizeDimen50.toFloat())
                    }
                }

                // Each separator needs data on both of its sides: the second sits between minutes
                // and seconds, the first between hours and minutes.
                if (hasSecondsData() && hasMinsData()) {
                    separator2View?.show()
                } else {
                    separator2View?.hide()
                }

                if (hasHoursData() && hasMinsData()) {
                    separator1View?.show()
                } else {
                    separator1View?.hide()
                }
            }

            // A missing endTime gives null, which makes updateCountdown hide the timer views.
            val remainingTime = snippetData?.endTime?.minus(System.currentTimeMillis())
            updateCountdown(remainingTime)
        }

        setPaddingFromConfig(data.layoutConfigData)
        // Square corners: the timer container below draws its own rounded background.
        setBackgroundColorData(data.bgColor, data.gradientColorData, 0f)

        // The same radius fills all eight entries, an x and y for each corner, so all corners
        // round evenly; a missing radius gives square corners.
        val cornerRadius = data.timerData?.containerCornerRadius?.dpToPxFloat() ?: 0f
        val cornerRadii = FloatArray(8) { cornerRadius }
        // Used when containerBgColor is absent or does not resolve to a color.
        val fallbackColor = defaultBgColor

        hoursView?.setCornerRadiiBackground(
            getColorInt(context, data.timerData?.containerBgColor) ?: fallbackColor,
            cornerRadii,
        )
        minsView?.setCornerRadiiBackground(
            getColorInt(context, data.timerData?.containerBgColor) ?: fallbackColor,
            cornerRadii,
        )
        secondsView?.setCornerRadiiBackground(
            getColorInt(context, data.timerData?.containerBgColor) ?: fallbackColor,
            cornerRadii,
        )

        hoursView?.setPaddingFromConfig(data.timerData?.layoutConfigData)
        minsView?.setPaddingFromConfig(data.timerData?.layoutConfigData)
        secondsView?.setPaddingFromConfig(data.timerData?.layoutConfigData)

        // Re-registered on every bind with the current snippetData.
        setTrackedClickListener({ onSnippetClicked() }, this, snippetData)

        // With a container color the figures and separators get micro spacing, otherwise base
        // spacing; the seconds view is not part of either set.
        if (data.timerData?.containerBgColor != null) {
            hoursView?.setPadding16(radiusId = R.dimen.sushi_spacing_micro)
            minsView?.setPadding16(radiusId = R.dimen.sushi_spacing_micro)
            separator1View?.setPadding16(radiusId = R.dimen.sushi_spacing_micro)
            separator2View?.setPadding16(radiusId = R.dimen.sushi_spacing_micro)
        } else {
            hoursView?.setPadding16(radiusId = R.dimen.sushi_spacing_base)
            minsView?.setPadding16(radiusId = R.dimen.sushi_spacing_base)
            separator1View?.setPadding16(radiusId = R.dimen.sushi_spacing_base)
            separator2View?.setPadding16(radiusId = R.dimen.sushi_spacing_base)
        }
    }

    private fun onSnippetClicked() {
        interaction?.onSnippetClicked(snippetData?.clickAction)
    }

    /**
     * The first element is null when no tag data was bound, and the cast then yields null as well.
     */
    private fun onTagClicked(dataPair: Pair<Any?, TimerInteraction?>) {
        interaction?.onTagClicked(dataPair.first as? ZTagData)
    }

    companion object {
        /**
         * The default repeat count for the end animation when the data gives none.
         */
        const val ZERO = 0
    }
}
