/*
 * Binds one data object to a composite row view. The row has an optional left block (image, icon,
 * title), central title and subtitles, and an optional right block (image, texts, button, stepper,
 * icon). setData stores the data in snippetData and then binds each region, the background,
 * padding and click state. Listeners installed once in init read snippetData only when an event
 * fires, so they always act on the latest binding and report through Interaction. An optional
 * countdown runs through GlobalTimer, keyed by the snippet id: setupTimer registers this view,
 * onTick draws progress and time text, onFinish marks the timer done, and attach/detach add or
 * remove the listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextSwitcher

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding

import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RectangularProgressView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.SnippetViewUtils

import java.text.DecimalFormat

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Custom ConstraintLayout built from layout_v2_image_text_snippet_type_79. It implements
 * DataBindable so a list adapter can call setData, and TimerListener so a shared GlobalTimer can
 * push ticks into it. The interaction passed to the constructor can be replaced later through
 * setInteraction or setSnippetInteraction.
 */
class ZV2ImageTextSnippetType79 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    internal var interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V2ImageTextSnippetType79Data>,
    GlobalTimer.TimerListener {

    /**
     * Currently bound data, or null before the first setData. Click listeners, timer callbacks and
     * tracking all read it at event time, and several methods write state back into it
     * (isSelected, isTimerFinished, stepper count).
     */
    internal var snippetData: V2ImageTextSnippetType79Data? = null
    /**
     * Delegates to snippetData through a property reference, so reading or writing currentData
     * reads or writes the same storage.
     */
    internal var currentData by ::snippetData
    /**
     * Pixel size of sushi_spacing_base. It is used both as the fallback background corner radius
     * and as uniform padding in applySelectedState.
     */
    private val defaultCornerRadius: Int
    /**
     * Pixel size of sushi_spacing_femto. It is the smallest fallback padding, and
     * applySelectedState also uses it as the last-resort stroke width.
     */
    private val defaultPadding: Int
    private val defaultStrokeWidth: Int
    private val femtoSpacing: Float
    /**
     * Float dimensions are kept separately because the image corner-radius and button-padding
     * helpers take floats or convert them with toInt.
     */
    private val miniSpacing: Float
    private val extraSpacing: Float
    /**
     * Fallback colour whenever a background or border colour in the data cannot be resolved.
     */
    private val transparentColor: Int

    private var leftIcon: ZIconFontTextView? = null
    private var rightIcon: ZIconFontTextView? = null
    private var leftImage: ZRoundedImageView? = null
    private var topLeftImage: ZRoundedImageView? = null
    private var leftTitle: ZTextView? = null
    private var topTextView: StaticTextView? = null
    private var title: ZTextView? = null
    private var topRightTitle: ZTextView? = null
    private var subtitle: ZTextView? = null
    private var subtitle2: ZTextView? = null
    private var rightTitle: ZTextView? = null
    private var rightSubtitle: ZTextView? = null
    private var rightImage: ZRoundedImageView? = null
    internal var rightButton: ZButton? = null
    private var leftButton: ZButton? = null
    internal var rightButtonLoader: ProgressBar? = null
    private var stepper: ZStepper? = null
    private var stepperBottomText: ZTextView? = null
    private var leftContainerEndSpace: Space? = null
    private var rightContainerStartSpace: Space? = null
    /**
     * The title is shown in this TextSwitcher instead of the plain title view whenever the right
     * container carries timerData.
     */
    private var textSwitcher: TextSwitcher
    private var timerProgressView: RectangularProgressView
    private var bottomBarrier: Barrier
    private var bottomSeparator: ZSeparator? = null

    /**
     * Animated alternative to subtitle2. It is used only when animateSubtitle2TextChange is true.
     * Both it and subtitle2 live inside subtitle2Wrapper, which is hidden as a whole when there is
     * no subtitle2 text.
     */
    var textSwitcherSt2: TextSwitcher
    private var subtitle2Wrapper: FrameLayout

    init {
        // Dimensions and the transparent colour are read before inflation so the vals are set
        // before any bind can use them.
        val res = context.resources
        defaultCornerRadius = res.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        defaultPadding = res.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        defaultStrokeWidth = res.getDimensionPixelOffset(R.dimen.corner_stroke_one)
        femtoSpacing = res.getDimension(R.dimen.sushi_spacing_femto)
        miniSpacing = res.getDimension(R.dimen.sushi_spacing_mini)
        extraSpacing = res.getDimension(R.dimen.sushi_spacing_extra)
        transparentColor = res.getColor(R.color.color_transparent)

        // The layout is inflated with this view as its root, so every findViewById below resolves
        // a child of this view.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_79, this)
        leftIcon = findViewById(R.id.iftv_left)
        rightIcon = findViewById(R.id.iftv_right)
        leftImage = findViewById(R.id.riv_left)
        topLeftImage = findViewById(R.id.top_left_image)
        leftTitle = findViewById(R.id.tv_title_left)
        topTextView = findViewById(R.id.top_textview)
        title = findViewById(R.id.tv_title)
        topRightTitle = findViewById(R.id.top_right_title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        rightTitle = findViewById(R.id.tv_title_right)
        rightSubtitle = findViewById(R.id.tv_subtitle_right)
        rightImage = findViewById(R.id.riv_right)
        rightButton = findViewById(R.id.btn_right)
        leftButton = findViewById(R.id.btn_left)
        rightButtonLoader = findViewById(R.id.btn_right_loader)
        stepper = findViewById(R.id.stepper_right)
        stepperBottomText = findViewById(R.id.tv_stepper_bottom)
        leftContainerEndSpace = findViewById(R.id.left_container_end_space)
        rightContainerStartSpace = findViewById(R.id.right_container_start_space)
        textSwitcher = findViewById(R.id.text_switcher)
        // New text slides in from the bottom and old text slides out at the top each time
        // setCurrentText or setText changes the title.
        textSwitcher.setInAnimation(context, R.anim.slide_in_bottom)
        textSwitcher.setOutAnimation(context, R.anim.slide_out_top)
        timerProgressView = findViewById(R.id.timer_progress_view)
        bottomBarrier = findViewById(R.id.bottom_barrier)
        bottomSeparator = findViewById(R.id.bottom_separator)
        textSwitcherSt2 = findViewById(R.id.text_switcher_st2)
        subtitle2Wrapper = findViewById(R.id.subtitle2_wrapper)
        textSwitcherSt2.setInAnimation(context, R.anim.slide_in_bottom)
        textSwitcherSt2.setOutAnimation(context, R.anim.slide_out_top)

        // Click handlers are registered once here. Each handler looks up snippetData at the moment
        // of the click, so rebinding needs no new listeners. The button's tracking data is also
        // supplied through a lambda, so it always reflects the current right button.
        rightButton?.let {
            ViewUtils2.setClickListenerWithTracking({
                interaction?.onV2ImageTextSnippetType79RightButtonClicked(snippetData)
            }, it, { snippetData?.rightContainer?.button })
        }

        leftButton?.let {
            ViewUtils2.setClickListenerWithTracking({
                interaction?.onV2ImageTextSnippetType79LeftButtonClicked(snippetData)
            }, it, { snippetData?.buttonLeft })
        }

        rightIcon?.let {
            ViewUtils2.setClickListenerWithTrackingData({
                interaction?.onV2ImageTextSnippetType79RightIconClicked(snippetData)
            }, it, snippetData?.rightContainer?.icon)
        }

        // Stepper callbacks record tracking before notifying the interaction, so the tracked count
        // is the value stored in the data before the host reacts. Reaching the maximum is reported
        // as an increment failure and is not tracked.
        stepper?.apply {
            setStepperInterface(object : ZStepper.StepperInterface {
                override fun onIncrement() {
                    trackStepperChange(true)
                    interaction?.onV2ImageTextSnippetType79StepperIncrement(snippetData)
                }

                override fun onDecrement() {
                    trackStepperChange(false)
                    interaction?.onV2ImageTextSnippetType79StepperDecrement(snippetData)
                }

                override fun onMaxReached() {
                    interaction?.onV2ImageTextSnippetType79IncrementFail(snippetData)
                }
            })
        }

        textSwitcher.apply {
            // Centres the switcher's children vertically, then lets ContextTextViewFactory build
            // the text views the switcher alternates between.
            ViewUtils2.setTextSwitcherGravity(this@ZV2ImageTextSnippetType79.textSwitcher, Gravity.CENTER_VERTICAL)
            setFactory(ContextTextViewFactory(context))
        }

        rightImage?.let {
            ViewUtils2.setClickListenerWithTrackingData({
                interaction?.onV2ImageTextSnippetType79RightImageClicked(snippetData)
            }, it, snippetData?.rightContainer?.image)
        }
        // Gap between subtitle2's text and any compound drawable, in pixels of
        // sushi_spacing_micro.
        subtitle2?.apply {
            compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)
        }
    }

    /**
     * Starts or reattaches the countdown only when the right container has timerData and
     * isTimerFinished is exactly false. A null flag does not start it, and neither does true,
     * which onFinish sets.
     */
    fun startTimerIfNotFinished() {
        val timerData = snippetData?.rightContainer?.timerData ?: return

        if (snippetData?.rightContainer?.isTimerFinished == false) {
            setupTimer(timerData)
        }
    }

    /**
     * Primes the progress view from TimerData and subscribes this view to the shared timer. Times
     * in the data are in seconds and the progress view works in milliseconds. For example,
     * startTime 30 gives a maximum of 30000, and lastCurrentTime 12 gives a progress of 12000.
     * Without startTime nothing is set up and no listener is added.
     */
    private fun setupTimer(data: TimerData) {
        if (data.startTime == null) {
            return
        }
        data.startTime?.let { startTime ->
            timerProgressView.apply {
                val startTimeSeconds = startTime.toInt()
                data.lastCurrentTime?.let {
                    setProgress(it.toFloat() * 1000)
                }
                setMaxValue(1000 * startTimeSeconds)
                updateTimerVisibility()
            }
        } ?: run {
            timerProgressView.visibility = View.GONE
        }

        // getOrCreateTimer shares one timer per id. Snippets without an id all map to the "no_id"
        // key, so they share one timer. addListener runs only if a timer was returned.
        val timerOneSecond = GlobalTimer.getOrCreateTimer(
            GlobalTimer.InitModel(
                data,
                GlobalTimer.getDefaultInterval(),
                snippetData?.id ?: "no_id"
            )
        )
        timerOneSecond?.addListener(this)
    }

    /**
     * Picks padding by button style. Compact buttons get sushi_spacing_pico on all sides, and
     * button type 2 gets sushi_spacing_femto on all sides. Any other button gets extraSpacing left
     * and right and sushi_spacing_micro top and bottom. The method does nothing when either the
     * data or the view is null.
     */
    fun applyButtonPadding(button: ButtonData?, buttonView: View?) {
        if (button == null || buttonView == null) {
            return
        }
        val buttonType = ViewUtils2.getButtonType(button.type)

        if (ViewUtils2.isCompactButton(button)) {
            val padding = this.context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            buttonView.setPadding(padding, padding, padding, padding)
        } else if (buttonType == 2) {
            val padding = this.context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            buttonView.setPadding(padding, padding, padding, padding)
        } else {
            val hPadding = extraSpacing.toInt()
            val vPadding = this.context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            buttonView.setPadding(hPadding, vPadding, hPadding, vPadding)
        }
    }

    /**
     * Builds the eight radius values for setRoundedBackground from snippetCornerRadiusData. Each
     * corner's value is given in dp, converted to px and written twice. A corner missing from the
     * data, or missing data altogether, falls back to topDefaultRadius, which callers pass already
     * in px. So the parameter covers all four corners, not only the top ones.
     */
    fun applyBackgroundWithRadii(
        view: ZV2ImageTextSnippetType79,
        backgroundColor: Int,
        borderColor: Int,
        strokeWidth: Int,
        topDefaultRadius: Float
    ) {
        val cornerRadiusData = snippetData?.snippetCornerRadiusData
        val topLeftRadius =
            cornerRadiusData?.topLeftRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val topLeftRadius1 =
            cornerRadiusData?.topLeftRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val topRightRadius =
            cornerRadiusData?.topRightRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val topRightRadius1 =
            cornerRadiusData?.topRightRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val bottomLeftRadius =
            cornerRadiusData?.bottomLeftRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val bottomLeftRadius1 =
            cornerRadiusData?.bottomLeftRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val bottomRightRadius =
            cornerRadiusData?.bottomRightRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        val bottomRightRadius1 =
            cornerRadiusData?.bottomRightRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: topDefaultRadius
        ViewUtils2.setRoundedBackground(
            view,
            backgroundColor,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius1,
                topRightRadius,
                topRightRadius1,
                bottomLeftRadius,
                bottomLeftRadius1,
                bottomRightRadius,
                bottomRightRadius1
            ),
            borderColor,
            strokeWidth,
            null,
            null
        )
    }

    /**
     * Updates the right title and the stepper in place after a count change, without a full
     * rebind. The new count is also written into the stepper data, so the next setData and the
     * next stepper tracking event see it. The title keeps the styling of rightContainer.titleData
     * but uses the given text, limited to two lines.
     */
    fun updateStepperCount(count: Int, title: String?) {
        ViewUtils2.setTextData(
            rightTitle, ZTextData.Companion.build(
                24,
                snippetData?.rightContainer?.titleData,
                title,
                maxLines = 2
            )
        )
        stepper?.setCount(count)
        snippetData?.rightContainer?.stepper?.count = count
    }

    /**
     * Sends a tracking event for a stepper tap. var5 is 1 for an increment and 2 for a decrement,
     * and var6 is the stored count, or 0 when there is none. The event is sent only when v.a is
     * non-null.
     */
    private fun trackStepperChange(isIncrement: Boolean) {
        val trackingMap = mutableMapOf(
            "var5" to if (isIncrement) 1 else 2,
            "var6" to (snippetData?.rightContainer?.stepper?.count ?: 0)
        )
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                snippetData?.rightContainer?.stepper,
                trackingMap,
            )
        }
    }

    /**
     * Hides the progress view only when shouldShowTimer is explicitly false. A null flag or
     * missing timerData leaves it visible.
     */
    fun updateTimerVisibility(
    ) {
        timerProgressView.visibility =
            if (snippetData?.rightContainer?.timerData?.shouldShowTimer == false)
                View.GONE
            else View.VISIBLE
    }

    /**
     * Applies padding, background colour, border and radius for the selection state, and records
     * the state in the data. The radius comes from cornerRadius in dp. Without it, the radius is 0
     * when ignoreDefaultCornerRadius is true and defaultCornerRadius otherwise. A non-null
     * isSelected uses the selected or unselected colour pairs. Null falls back to the snippet's
     * general background and border fields.
     */
    fun applySelectedState(isSelected: Boolean?) {
        val context = context
        val backgroundRadius =
            snippetData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                ?: if (snippetData?.ignoreDefaultCornerRadius == true) 0f else defaultCornerRadius.toFloat()
        if (isSelected != null) {
            snippetData?.isSelected = isSelected
            snippetData?.spacingConfigData?.apply {
                // spacingConfigData wins over defaults, with any missing side set to 0 px. Without
                // spacingConfigData, a selectable snippet gets defaultCornerRadius padding on
                // every side.
                setPadding(
                    startPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    topPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    endPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: 0
                )
            }
                ?: setPadding(defaultCornerRadius)
            // strokeWidth is given in dp and overrides the default one-unit stroke whenever it is
            // present.
            var strokeWidth = defaultStrokeWidth
            snippetData?.strokeWidth?.let { strokeWidth = ViewUtils2.dpToPx(it) }
            applyBackgroundWithRadii(
                view = this,
                backgroundColor = if (isSelected) {
                    // An unresolvable selected background becomes transparent. Border colours fall
                    // back to sushi_red_500 when selected and sushi_grey_100 when not.
                    ViewUtils2.resolveColor(
                        context,
                        snippetData?.selectedBgColor
                    ) ?: transparentColor
                } else {
                    ViewUtils2.resolveColor(context, snippetData?.unSelectedBgColor)
                        ?: transparentColor
                },
                borderColor = if (isSelected) {
                    ViewUtils2.resolveColor(
                        context,
                        snippetData?.selectedBorderColor
                    ) ?: context.resources.getColor(R.color.sushi_red_500)
                } else {
                    ViewUtils2.resolveColor(context, snippetData?.unSelectedBorderColor)
                        ?: context.resources.getColor(R.color.sushi_grey_100)
                },
                strokeWidth = strokeWidth,
                topDefaultRadius = backgroundRadius
            )
        } else {
            // A null selection clears the stored flag, so later reads cannot tell this snippet was
            // ever selected.
            snippetData?.isSelected = null
            snippetData?.spacingConfigData?.apply {
                setPadding(
                    startPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    topPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    endPadding?.let { ViewUtils2.dpToPx(it) } ?: 0,
                    bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: 0
                )
            }
                ?: run {
                    // When there is no spacing config, padding depends on whether a background
                    // colour is set: defaultCornerRadius with a colour, otherwise the smaller
                    // defaultPadding.
                    if (snippetData?.snippetBGColor != null) {
                        setPadding(defaultCornerRadius)
                    } else {
                        setPadding(defaultPadding)
                    }
                }

            // An explicit borderColor always wins. The first entry of border.colors is used only
            // when shouldUseBorderDecoration is false, and a null flag counts as not false. If
            // neither source resolves, the border is transparent.
            val shouldUseDecoration = snippetData?.shouldUseBorderDecoration
            val borderColor = ViewUtils2.resolveColor(context, snippetData?.borderColor) ?: ViewUtils2.resolveColor(
                context,
                snippetData?.border?.colors?.let {
                    AndroidUtils.getItemSafely(0, it)
                }
            ).takeIf {
                shouldUseDecoration == false
            }

            val bgColor = ViewUtils2.resolveColor(context, snippetData?.snippetBGColor)

            applyBackgroundWithRadii(
                view = this,
                backgroundColor = bgColor ?: transparentColor,
                borderColor = borderColor ?: transparentColor,
                strokeWidth = (
                    snippetData?.strokeWidth?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: snippetData?.border?.width?.let {
                            ViewUtils2.dpToPxInt(
                                it
                            )
                        }.takeIf { shouldUseDecoration == false }

                    ) ?: defaultPadding,
                topDefaultRadius = backgroundRadius,
            )
        }
    }

    /**
     * Re-registers with this snippet's timer on attach and unregisters on detach, so a detached
     * view gets no ticks. Snippets without an id use the shared "no_id" timer.
     */
    override fun onAttachedToWindow() {
        // Registration is a lookup in activeTimers only, so nothing happens if no timer exists yet
        // for this id.
        if (snippetData?.rightContainer?.timerData != null) {
            GlobalTimer.activeTimers.also { timers ->
                timers[snippetData?.id ?: "no_id"]
                    ?.addListener(this)
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Removal runs whenever data is bound, even without timerData. With no timer under the
        // key, the lookup returns null and nothing is removed.
        if (snippetData != null) {
            GlobalTimer.activeTimers.also { timers ->
                timers[snippetData?.id ?: "no_id"]
                    ?.removeListener(this)
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Marking the timer finished in the data stops startTimerIfNotFinished from restarting it when
     * this row is rebound or recycled.
     */
    override fun onFinish(timerData: TimerData) {
        snippetData?.rightContainer?.isTimerFinished = true
        timerProgressView.visibility = View.GONE
        interaction?.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * l is the remaining time in milliseconds. Ticks are drawn only while l is at least endTime in
     * seconds times 1000, where a missing endTime means 0. For example, with endTime 10, ticks
     * below 10000 ms update nothing.
     */
    override fun onTick(l: Long, timerData: TimerData) {
        if (l >= (timerData.endTime ?: 0) * 1000) {
            timerProgressView.apply {
                setProgress(l.toFloat())
                // Splits l into clock parts. For 3725000 ms that gives hours 1, minutes 2 and
                // seconds 5. Hours wrap at 24, so whole days are dropped from the text.
                var seconds = l / 1000 % 60
                var minutes = l / (1000 * 60) % 60
                val hours = l / (1000 * 60 * 60) % 24

                // With hours the text is "01:02:05". Without hours, minutes below 10 get no
                // leading zero, so 65000 ms shows "1:05" and 725000 ms shows "12:05".
                val decimalFormat = DecimalFormat("00")
                val decimalFormatDouble = DecimalFormat("0")
                // hh:mm:ss while hours remain, otherwise m:ss
                val circleTextTime = if (hours > 0) {
                    "${decimalFormat.format(hours)}:${decimalFormat.format(minutes)}:${
                        decimalFormat.format(
                            seconds
                        )
                    }"
                } else {
                    "${
                        if (minutes < 10) {
                            decimalFormatDouble.format(minutes)
                        } else {
                            decimalFormat.format(minutes)
                        }
                    }:${decimalFormat.format(seconds)}"
                }
                setCircleTextData(
                    ZTextData.Companion.build(
                        32,
                        textData = TextData(circleTextTime)
                    )
                )
            }

            // The host is told about the tick only when the snippet has an id. Along with the
            // remaining time, it receives the timer state id from the bound data.
            snippetData?.id?.let {
                interaction?.onV2ImageTextSnippetType79TimerTick(
                    it,
                    l,
                    snippetData?.rightContainer?.timerData
                        ?.currentTimerStateId
                )
            }
        }
    }

    /**
     * Java-style accessors for the interaction property. setInteraction and setSnippetInteraction
     * both simply replace it.
     */
    fun getInteraction(): Interaction? = interaction

    fun setInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    fun setSnippetInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * Host callbacks. Every snippet-carrying callback receives snippetData as it is at event time,
     * which may be null if the view has never been bound.
     */
    interface Interaction {
        fun onV2ImageTextSnippetType79Clicked(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79RightButtonClicked(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79RightImageClicked(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79LeftButtonClicked(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79RightIconClicked(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79IncrementFail(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79StepperDecrement(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79StepperIncrement(snippet: V2ImageTextSnippetType79Data?)

        fun onV2ImageTextSnippetType79TimerEnd()

        fun onV2ImageTextSnippetType79TimerTick(
            id: String,
            millisUntilFinished: Long,
            timerId: String?,
        )
    }

    /**
     * A null argument returns early and leaves the previous binding and views untouched.
     * snippetData is assigned before any binding, so click listeners, timers and
     * applySelectedState all see the new data.
     */
    override fun setData(data: V2ImageTextSnippetType79Data?) {
        // The icon views are copied into locals first. Inside the data's apply block below, a
        // local name is resolved before a member of the data, so these names keep referring to the
        // views.
        val rightIcon = rightIcon
        val leftIcon = leftIcon
        data ?: return
        snippetData = data

        val topContainerData = data.topContainerData
        // The top text uses a static text view. It is hidden when there is no top container, but
        // the code here never makes it visible again.
        topTextView?.let {
            if (topContainerData != null) {
                StaticTextViewUtils.setStaticTextData(
                    it, ZTextData.Companion.build(
                        11,
                        textData = topContainerData.titleData
                    )
                )
            } else {
                it.visibility = View.GONE
            }
        }
        // Inside this block the data is the receiver, so unqualified names are looked up on the
        // data first. View fields are therefore reached through locals or the qualified this.
        snippetData?.apply {
            val topLeftImage = this@ZV2ImageTextSnippetType79.topLeftImage
            val btStart = leftContainerEndSpace
            val brStart = rightContainerStartSpace
            val tvTitle = leftTitle
            val imageData = leftImage
            val ld = leftContainer
            // Binding the left container shows the spacer after it. Without a left container, the
            // spacer and every left-side view are hidden.
            if (ld != null) {
                btStart?.visibility = View.VISIBLE
                // A left background colour is drawn as a rounded pill (radius size_200) behind
                // both the left title and the left icon. Without a colour, both backgrounds are
                // cleared so a recycled view does not keep an old one.
                ld.bgColor?.let { bgColor ->
                    tvTitle?.let {
                        ViewUtils2.setRoundedColorBackground(
                            context.resources.getDimension(R.dimen.size_200),
                            ZColorData.Companion.create(bgColor).getColor(context),
                            it
                        )
                    }
                    leftIcon?.let {
                        ViewUtils2.setRoundedColorBackground(
                            context.resources.getDimension(R.dimen.size_200),
                            ZColorData.Companion.create(bgColor).getColor(context),
                            it
                        )
                    }
                } ?: run {
                    tvTitle?.background = null
                    leftIcon?.background = null
                }

                // Sizes the left image from its data at aspect 1, falling back to size_40 when the
                // data gives no size.
                SnippetViewUtils.setImageDimensions(
                    imageData,
                    ld.imageData,
                    1f,
                    R.dimen.size_40
                )

                imageData?.let { imageView ->
                    ld.imageData?.let {
                        // The third corner radius is half of the image's width, or of its height
                        // when no width is set, converted from dp to px. A 40 dp image therefore
                        // gets half of 40 dp. extraSpacing is used when neither size is known.
                        val imageRadius =
                            (ld.imageData?.width ?: ld.imageData?.height)
                                ?.let { size -> ViewUtils2.dpToPx(size) / 2f }
                                ?: extraSpacing

                        ViewUtils2.setImageCornerRadii(
                            it,
                            imageView,
                            femtoSpacing,
                            miniSpacing,
                            imageRadius,
                            femtoSpacing
                        )
                    }
                }
                ViewUtils2.setImageData(
                    imageData,
                    ld.imageData,
                    1f
                )
                ViewUtils2.setImageData(
                    topLeftImage,
                    ld.topLeftImageData,
                    null
                )
                ld.imageLayoutConfigData.apply {
                    ViewUtils2.applyLayoutConfig(imageData, ld.imageLayoutConfigData)
                }
                // shouldAlignImage centres the left image vertically with bias 0.5. Otherwise bias
                // 0 pins it to the top of its constraints. The params are set again each time so a
                // recycled view does not keep the other bias.
                val imageLayoutParams = imageData?.layoutParams as? ConstraintLayout.LayoutParams
                if (ld.shouldAlignImage == true) {
                    imageLayoutParams?.verticalBias = .5f
                    imageData?.layoutParams = imageLayoutParams
                } else {
                    imageLayoutParams?.verticalBias = .0f
                    imageData?.layoutParams = imageLayoutParams
                }
                ViewUtils2.setTextData(
                    leftTitle, ZTextData.Companion.build(
                        24,
                        textData = ld.titleData
                    )
                )
                ld.icon.also {
                    ViewUtils2.setIconData(
                        leftIcon,
                        it
                    )
                }
            } else {
                btStart?.visibility = View.GONE
                imageData?.visibility = View.GONE
                tvTitle?.visibility = View.GONE
                leftIcon?.visibility = View.GONE
                topLeftImage?.visibility = View.GONE
            }

            val riverStepper = stepperBottomText
            val rstepper = stepper
            val rightSubtitle = this@ZV2ImageTextSnippetType79.rightSubtitle
            val rightTitle = this@ZV2ImageTextSnippetType79.rightTitle
            val rightImage = this@ZV2ImageTextSnippetType79.rightImage
            val rightButton = this@ZV2ImageTextSnippetType79.rightButton
            val rd = rightContainer
            // As on the left, binding the right container shows its leading spacer. The else
            // branch hides every right-side view.
            if (rd != null) {
                brStart?.visibility = View.VISIBLE
                rd.image.also {
                    SnippetViewUtils.setImageDimensions(
                        rightImage,
                        it,
                        1f,
                        R.dimen.size_40
                    )
                }
                ViewUtils2.setImageData(
                    rightImage,
                    rd.image,
                    null
                )

                ViewUtils2.setTextData(
                    rightTitle, ZTextData.Companion.build(
                        24,
                        textData = rd.titleData
                    )
                )
                ViewUtils2.setTextData(
                    rightSubtitle, ZTextData.Companion.build(
                        24,
                        textData = rd.subtitleData
                    )
                )

                // The button is disabled only when isActionDisabled equals 1. Any other value,
                // including null, leaves it enabled. The loader is hidden on every bind so a
                // reused row does not show a stale loading state.
                rightButton?.setButtonData(rd.button, R.dimen.dimen_0)
                rightButton?.isEnabled = !(rd.button?.isActionDisabled == 1)
                applyButtonPadding(
                    snippetData?.rightContainer?.button,
                    rightButton
                )
                rightButtonLoader?.visibility = View.GONE
                // rightButtonDrawablePadding is given in dp. Without it, the gap next to the
                // button's drawable is sushi_spacing_micro.
                val horizontalPadding = snippetData?.rightButtonDrawablePadding?.let {
                    ViewUtils2.dpToPx(it)
                } ?: ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)
                rightButton?.compoundDrawablePadding = horizontalPadding

                // Vertical placement of the right button. Top alignment writes Int.MIN_VALUE into
                // bottomToTop in place of the barrier id. Bottom alignment does the same to
                // topToTop. The default case anchors the bottom to bottomBarrier again.
                if (snippetData?.shouldTopAlignRightButton == true) {
                    rightButton?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = Int.MIN_VALUE
                        it.layoutParams = params
                    }
                } else if (snippetData?.shouldBottomAlignRightButton == true) {
                    rightButton?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.topToTop = Int.MIN_VALUE
                        it.layoutParams = params
                    }
                } else {
                    rightButton?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = bottomBarrier.id
                        it.layoutParams = params
                    }
                }
                // Unless the right title is top-aligned, its bottom is chained above the right
                // subtitle.
                if (snippetData?.shouldTopAlignRightTitle == true) {
                    rightTitle?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = Int.MIN_VALUE
                        it.layoutParams = params
                    }
                } else {
                    rightTitle?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = rightSubtitle?.id ?: Int.MIN_VALUE
                        it.layoutParams = params
                    }
                }

                // The stepper is always rebound, with whatever rd.stepper holds. The grey bottom
                // text comes from the stepper data and is hidden when there is no stepper data.
                rstepper?.bindStepperData(ZStepperData.Companion.create(rd.stepper))
                rd.stepper?.apply {
                    ViewUtils2.setTextData(
                        stepperBottomText, ZTextData.Companion.build(
                            20,
                            textData = bottomText,
                            colorRes = R.color.sushi_grey_500
                        )
                    )
                } ?: riverStepper?.apply { visibility = View.GONE }

                rd.icon.also {
                    ViewUtils2.setIconData(
                        rightIcon,
                        it
                    )
                }
            } else {
                brStart?.apply {
                    visibility = View.GONE
                }
                rightImage?.visibility = View.GONE
                rightTitle?.visibility = View.GONE
                rightSubtitle?.visibility = View.GONE
                rightButton?.visibility = View.GONE
                rstepper?.visibility = View.GONE
                riverStepper?.visibility = View.GONE
                rightIcon?.visibility = View.GONE
            }

            // The view is reached through the qualified this because the unqualified
            // bottomSeparator inside this block is looked up on the data first. When that value is
            // non-null, the separator is shown and bound to it; otherwise it is hidden.
            val separator = this@ZV2ImageTextSnippetType79.bottomSeparator
            bottomSeparator?.let { separatorConfig ->
                separator?.visibility = View.VISIBLE
                separator?.let {
                    ViewUtils2.setSeparatorData(it, separatorConfig)
                }
            } ?: run {
                separator?.visibility = View.GONE
            }


            // Without a timer, the title goes into the plain title view: alignment defaults to
            // "left" and layout config defaults to an empty LayoutConfigData. With a timer, only
            // the title text goes into the animated switcher.
            when (snippetData?.rightContainer?.timerData) {
                null -> {
                    textSwitcher.visibility = View.GONE
                    ViewUtils2.setTextData(
                        title, ZTextData.Companion.build(
                            24,
                            textData = titleData
                        )
                    )
                    title?.gravity = ViewUtils2.getGravity(titleData?.alignment ?: "left")
                    ViewUtils2.applyLayoutConfig(
                        title,
                        titleTextViewConfigData ?: LayoutConfigData()
                    )
                    ViewUtils2.applyLayoutConfigSpacing(
                        title,
                        titleTextViewConfigData ?: LayoutConfigData()
                    )
                }
                else -> {
                    textSwitcher.setCurrentText(snippetData?.titleData?.text)
                    textSwitcher.visibility = View.VISIBLE
                }
            }

            ViewUtils2.setTextData(
                subtitle, ZTextData.Companion.build(
                    24,
                    textData = subtitleData
                )
            )

            // Empty or null subtitle2 text hides the whole wrapper. Otherwise exactly one of
            // subtitle2 or textSwitcherSt2 is shown inside it.
            if (subtitle2Data?.text.isNullOrEmpty()) {
                subtitle2Wrapper.let {
                    SnippetViewUtils.setGone(it)
                }
            } else {
                if (snippetData?.animateSubtitle2TextChange == true) {
                    textSwitcherSt2.apply {
                        ViewUtils2.setTextSwitcherGravity(
                            this@ZV2ImageTextSnippetType79.textSwitcherSt2,
                            Gravity.CENTER_VERTICAL
                        )
                        // setFactory creates the switcher's child views, so it runs only while the
                        // switcher has none. Repeated binds therefore reuse the existing children
                        // instead of adding more.
                        if (childCount == 0) {
                            setFactory(Subtitle2ViewFactory(this@ZV2ImageTextSnippetType79))
                        }
                        setCurrentText(subtitle2Data?.text)
                        SnippetViewUtils.setVisible(this)
                    }
                    subtitle2?.let {
                        SnippetViewUtils.setGone(it)
                    }
                } else {
                    ViewUtils2.setTextData(
                        subtitle2, ZTextData.Companion.build(
                            24,
                            textData = subtitle2Data
                        )
                    )
                    SnippetViewUtils.setGone(textSwitcherSt2)
                }
                SnippetViewUtils.setVisible(subtitle2Wrapper)
            }


            // The top-right title reads the data's rightTitle, which is separate from
            // rightContainer.titleData shown in the right title view.
            ViewUtils2.setTextData(
                topRightTitle, ZTextData.Companion.build(
                    24,
                    textData = snippetData?.rightTitle
                )
            )

            // The gradient is drawn left to right only when shouldUseDecoration is not true. In
            // every other case the background is cleared.
            gradientColorData?.apply {
                if (snippetData?.shouldUseDecoration != true) {
                    ViewUtils2.setGradientBackground(
                        this@ZV2ImageTextSnippetType79,
                        this,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                } else {
                    this@ZV2ImageTextSnippetType79.background = null
                }
            } ?: this@ZV2ImageTextSnippetType79.setBackground(null)

            // leftButtonTopMargin is used as given. Without it, the top margin is
            // sushi_spacing_nano in pixels.
            leftButton?.apply {
                setButtonData(snippetData?.buttonLeft, R.dimen.dimen_0)
                ViewUtils2.updateMargins(
                    this@apply,
                    top = leftButtonTopMargin
                        ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
            }

            // The whole row is clickable only when the data has a clickAction. Otherwise the
            // listener and click feedback are removed so a recycled view stops responding.
            if (clickAction != null) {
                this@ZV2ImageTextSnippetType79.apply {
                    isClickable = true
                    isFocusable = true
                    setOnClickListener {
                        interaction?.onV2ImageTextSnippetType79Clicked(snippetData)
                    }
                }
            } else {
                this@ZV2ImageTextSnippetType79.apply {
                    setOnClickListener(null)
                    SnippetViewUtils.removeClickFeedback(this)
                    isClickable = false
                    isFocusable = false
                }
            }

            // The selection styling runs after the gradient step, so it is the last background
            // applied. Disabling selection clears the background instead.
            if (isSelectionDisabled != true) {
                applySelectedState(
                    isSelected
                )
            } else {
                background = null
            }

            // Padding sources are checked in order: snippetPaddingConfig, then layoutConfigData,
            // then spacingConfigData, and only the first present one is applied. In
            // snippetPaddingConfig, sides given in dp replace only those sides and keep the
            // current padding for the rest.
            var paddingToApply = false
            snippetPaddingConfig?.apply {
                setPadding(
                    leftPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingStart,
                    topPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingTop,
                    rightPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingEnd,
                    bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingBottom
                )
                paddingToApply = true
            } ?: snippetData?.layoutConfigData?.let {
                ViewUtils2.applyLayoutConfigSpacing(
                    this@ZV2ImageTextSnippetType79,
                    snippetData?.layoutConfigData
                )
                paddingToApply = true
            } ?: snippetData?.spacingConfigData?.let {
                ViewUtils2.applySpacingConfig(this@ZV2ImageTextSnippetType79, it)
                paddingToApply = true
            }

            // When no source matched, the padding already on the view, for example from
            // applySelectedState, is written back unchanged.
            if (!paddingToApply) {
                setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }

            // viewElevation is given in dp. Without it, elevation is reset to 0 so a recycled row
            // does not keep an old shadow.
            elevation = snippetData?.viewElevation?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
