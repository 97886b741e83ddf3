/*
 * Shows a countdown card in which a progress bar and a number count down from a start time, given
 * in seconds in the timer title's text, while the title and subtitle can embed the time through a
 * "%s" placeholder. setData stores the item, applies an optional rounded background and calls
 * setupTimerData to size the bar. It then starts a one-second CountDownTimer whose ticks write the
 * remaining seconds back into the item's timer title, redraw the number and call updateSubtitle.
 * finishTimer passes the timer's click action to the listener and drops the countdown, and
 * onDestroy cancels it. The shared state is the current item and the single running timer.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.concurrent.TimeUnit

/**
 * The view registers itself with the optional lifecycle observer so that the LifecycleListener
 * callbacks below can stop the countdown.
 */
class TimerSnippetType2View : FrameLayout, DataBindable<TimerSnippetDataType2>, LifecycleListener {
    private val bottomButton: ZButton
    private val progressBar: ZProgressBar
    private val timerText: ZTextView
    private val rightButton: ZButton
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    /**
     * Receives the finish callback; when it is null, finishing only cancels the countdown.
     */
    val timerInteraction: TimerInteractionListener?
    val lifecycleObserver: ZLifecycleObserver?
    private var timerSnippetData: TimerSnippetDataType2? = null
    /**
     * These spacings are read once in the constructor, in pixels: the page side spacing pads every
     * edge under the overlay background, and the nano and macro spacings pad the right button.
     */
    private val pageSidePadding: Int
    private val nanoSpacing: Int
    private val macroSpacing: Int
    /**
     * Holds at most one live countdown; it is null when none is running.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * JvmOverloads generates the shorter constructors, so the view can be inflated from XML with
     * context and attrs, leaving the listener and observer null.
     */
    @kotlin.jvm.JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, timerInteraction: TimerInteractionListener? = null, lifecycleObserver: ZLifecycleObserver? = null) : super(context, attrs, defStyleAttr) {
        this.timerInteraction = timerInteraction
        this.lifecycleObserver = lifecycleObserver
        pageSidePadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
        macroSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
        nanoSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
        // The layout has to be inflated into this FrameLayout before the findViewById calls below
        // can find the child views.
        View.inflate(context, R.layout.layout_timer_snippet_type_2, this)
        bottomButton = findViewById(R.id.bottomButton)
        progressBar = findViewById(R.id.progressTimer)
        timerText = findViewById(R.id.progressTimerText)
        rightButton = findViewById(R.id.rightButton)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(R.id.title)
        // Registration comes last, after every child view is assigned.
        lifecycleObserver?.registerListener(this)
    }

    /**
     * A null item is ignored and the previously bound state stays on screen.
     */
    override fun setData(tsdt: TimerSnippetDataType2?) {
        tsdt ?: return
        timerSnippetData = tsdt
        // Only null-ness is tested, so any non-null flag applies the background when the colour
        // resolves; otherwise the background is left as it was.
        if (tsdt.shouldShowBGOverlay != null) {
            tsdt.backgroundColor?.let { backgroundColor ->
                getContext()?.let { context ->
                    ViewUtils.getColor(context, backgroundColor)?.let { color ->
                        val colorRes = color
                        // setCornerRadius takes pixels, so the corners are rounded by 20 px
                        // whatever the screen density.
                        val factorGradientDrawable = GradientDrawable()
                        factorGradientDrawable.setCornerRadius(20f)
                        factorGradientDrawable.setColor(colorRes)
                        background = factorGradientDrawable
                        val sidePadding = pageSidePadding
                        setPadding(sidePadding, sidePadding, sidePadding, sidePadding)
                    }
                }
            }
        }
        // This has to run before the timer is built because it parses the title text into
        // tsdt.initialTime, which sets the countdown length.
        setupTimerData(tsdt)
        // Any running countdown is cancelled first, so a rebind starts from the new item's
        // duration; no timer is built when the title text gave a zero or negative start.
        countDownTimer?.cancel()
        countDownTimer = null
        // A timer is built when the title text is positive or when it is absent (the whole chain
        // is then null, which is not true). For example, "30" builds one and "0" does not.
        if (countDownTimer == null && tsdt.timerData?.title?.text?.toLong()?.let { it <= 0 } != true) {
            // The start value in seconds becomes milliseconds, so 30 gives 30000 ms, ticking every
            // 1000 ms.
            val timeElapsed = tsdt.initialTime * 1000
            countDownTimer = object : CountDownTimer(timeElapsed, 1000L) {
                override fun onFinish() {
                    finishTimer()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished <= 0) {
                        onFinish()
                    } else {
                        if (millisUntilFinished <= 0) {
                            finishTimer()
                        } else {
                            // toSeconds truncates, so 29400 ms shows 29; the progress uses the
                            // same seconds unit as the max set in setupTimerData.
                            val remainingTime = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            progressBar.progress = remainingTime.toInt()
                            timerText?.let {
                                // Writing the remaining seconds back into the item means a later
                                // setData with the same object parses this value and resumes from
                                // it rather than from the original start.
                                timerSnippetData?.timerData?.title?.text = String.format("%d", remainingTime)
                                ViewUtils.setTextData(
                                    it,
                                    ZTextData.Companion.create(
                                        42,
                                        timerSnippetData?.timerData?.title,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0,
                                        R.color.sushi_grey_900,
                                        null,
                                        0,
                                        0,
                                        null,
                                        null,
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            }
                            // The subtitle's "%s" follows every tick, while the title below keeps
                            // the start value.
                            updateSubtitle(remainingTime)
                        }
                    }
                }
            }.start()
        }
        // The title is formatted once with the start time, and it is shown only when title data
        // exists; it is never hidden here.
        tsdt.titleData?.let {
            titleView.visibility = View.VISIBLE
            ViewUtils.bindTextData(
                titleView,
                ZTextData.Companion.create(
                    11,
                    it,
                    formatSubtitle(tsdt.initialTime.toInt(), it.text),
                    null,
                    null,
                    null,
                    null,
                    0,
                    R.color.sushi_grey_700,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                0,
                false,
                null,
                null,
            )
        }
        // Renders the subtitle with the start value straight away, so it does not wait for the
        // timer's first tick.
        updateSubtitle(tsdt.initialTime)
        tsdt.rightButtonData?.let { rightButtonData ->
            rightButton.visibility = View.VISIBLE
            // The padding is set after the button data is bound.
            rightButton.bindButtonData(rightButtonData, R.dimen.dimen_0)
            rightButton.setPadding(nanoSpacing, macroSpacing, nanoSpacing, macroSpacing)
            val clickAction = rightButtonData.clickAction
            // Without a click action the button gets no new listener and is made non-clickable
            // instead.
            if (clickAction != null) rightButton.setOnClickListener(
                RightButtonClickListener(this, clickAction, rightButtonData)
            ) else rightButton.setClickable(false)
        } ?: run { rightButton.visibility = View.GONE }
        // The bottom button follows the same pattern as the right button, except that its padding
        // is left unchanged.
        tsdt.bottomButtonData?.let { bottomButtonData ->
            bottomButton.visibility = View.VISIBLE
            bottomButton.bindButtonData(bottomButtonData, R.dimen.dimen_0)
            val clickAction = bottomButtonData.clickAction
            if (clickAction != null) bottomButton.setOnClickListener(
                BottomButtonClickListener(this, clickAction, bottomButtonData)
            ) else bottomButton.setClickable(false)
        } ?: run { bottomButton.visibility = View.GONE }
    }

    /**
     * The title text is parsed as whole seconds. A value of zero or less calls finishTimer and
     * returns early, which skips the colour and text binding below. With maxTime 60 and text "45",
     * the bar gets max 60 and progress 45; without maxTime, max equals the start value, so the bar
     * starts full.
     */
    private fun setupTimerData(tsdt: TimerSnippetDataType2?) {
        tsdt?.timerData?.let {
            it.title?.text?.let { text ->
                val initialTime = text.toLong()
                if (initialTime <= 0) {
                    finishTimer()
                    return
                }
                tsdt.initialTime = initialTime
                val max = it.maxTime ?: tsdt.initialTime.toInt()
                progressBar.max = max
                progressBar.progress = tsdt.initialTime.toInt()
                // Setting the secondary progress to max fills the whole track in the secondary
                // colour behind the shrinking primary bar.
                progressBar.secondaryProgress = progressBar.max
            }
        }
        // The colours fall back to the theme's 200 and 500 shades when the timer data gives none.
        ViewUtils.getColor(context,
            tsdt?.timerData?.secondaryColor ?: ColorData("theme", "200"))
            ?.let {
                progressBar.secondaryProgressTintList = ColorStateList.valueOf(it)
            }
        progressBar.setProgressColor(tsdt?.timerData?.primaryColor ?:
                ColorData("theme", "500"))
        // The big number is the timer title itself, which onTick later overwrites with the
        // remaining seconds.
        ViewUtils.bindTextData(
            timerText,
            ZTextData.Companion.create(
                42,
                tsdt?.timerData?.title,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_900,
                null,
                0,
                0,
                null,
                null,
                0,
                0,
                0,
                0,
                0,
                null,
                null,
                null,
                null,
                null
            ),
            0,
            false,
            null,
            null,
        )
    }

    /**
     * This can run from setupTimerData before any timer exists, in which case the cancel does
     * nothing. The listener receives the timer's click action, which may be null.
     */
    fun finishTimer() {
        timerInteraction?.onTimerFinish(timerSnippetData?.timerData?.clickAction)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * This cancels the countdown without notifying the listener.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The other lifecycle callbacks do nothing, so the countdown keeps running through pause and
     * stop.
     */
    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    companion object {
        const val ZERO = 0

        // Puts the time into the text when it holds a "%s" placeholder.
        fun formatSubtitle(initialTime: Int, text: String?): String? {
            // For example, "Ends in %s s" with 30 gives "Ends in 30 s". Text without the
            // placeholder is returned as is, and null stays null.
            return if (text?.contains("%s") == true) {
                String.format(text, initialTime)
            } else {
                text
            }
        }
    }

    /**
     * This does nothing before the first setData or when the item has no subtitle; once shown, the
     * subtitle is never hidden here.
     */
    fun updateSubtitle(remainingTime: Long) {
        timerSnippetData?.let {
            it.subtitleData?.let { subtitle ->
                subtitleView.visibility = View.VISIBLE
                val data = ZTextData.Companion.create(
                    13,
                    subtitle,
                    formatSubtitle(remainingTime.toInt(), subtitle.text),
                    null,
                    null,
                    null,
                    null,
                    R.attr.color_text_default,
                    0,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    0,
                    2,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                ViewUtils.bindTextData(subtitleView, data, 0, false, null, null)
            }
        }
    }
}
