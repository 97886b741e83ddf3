/*
 * Custom card view that shows a ZV3ImageTextSnippetDataType13 in an inflated layout: a top title
 * area with an optional countdown timer, a bordered image with tags, text rows, a second image and
 * a button. setData picks the card background, fills each section and chooses between button and
 * button2 by timer state. While the view is attached it listens to the data's GlobalTimer, so
 * onAttachedToWindow, onDetachedFromWindow and setData all add or drop that listener. Ticks
 * rewrite the hour, minute and second labels, and finishing the timer swaps to button2, sets the
 * data's isTimerFinished flag and disables clicks. Because the flag lives on the data object, a
 * later setData of the same data shows the finished state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.SnippetClickListener
import com.application.zomato.eduikit.spotlightsnippet.type3.SnippetClickListener as SnippetButtonClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DurationUtils
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenInPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRippleBackground
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundColor
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewCornerRadius
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Binds a snippet data object and reacts to timer ticks; if lifecycleObserver is given, the view
 * registers itself with it at construction.
 */
class ZV3ImageTextSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextSnippetType13Interaction? = null,
    val lifecycleObserver: ZLifecycleObserver? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType13?>,
    LifecycleListener,
    GlobalTimer.TimerListener {

    /**
     * Used as both the image container padding and its border width when the image data gives no
     * border width.
     */
    private val defaultImagePadding =
        resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

    /**
     * Corner radius for the card when data.cornerRadius is null.
     */
    private val defaultCornerRadius: Float =
        getDimenInPx(R.dimen.size24, context).toFloat()

    private val imageCornerRadius: Float = resources.getDimension(R.dimen.dimen_16)

    /**
     * Last values written to the timer labels, zero-padded to at least two digits; setData
     * restyles the labels with these, so a rebound view keeps showing the last tick until the next
     * one arrives.
     */
    private var hoursText: String = "00"
    private var minutesText: String = "00"
    private var secondsText: String = "00"
    private val timerSeparatorText: String = ":"

    private val rootContainer: ConstraintLayout?
    private val topTitle: ZTextView?
    private val topSubtitle: ZTextView?
    private val imageContainer: FrameLayout?
    private val image: ZRoundedImageView?
    private val imageTag: ZTag?
    private val bottomTag: ZTag?
    private val image1: ZRoundedImageView
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val subtitleIcon: ZIconFontTextView?
    private val subtitle1: ZTextView?
    private val rightTitle1: ZTextView?
    private val rightTitle2: ZTextView?
    private val rightTitle3: ZTextView?
    internal val button: ZButton?
    private val timerContainer: ConstraintLayout?
    private val timerTitle: ZTextView?
    private val timerHour: ZTextView?
    private val timerMin: ZTextView?
    private val timerSec: ZTextView?
    private val timerSeparator1: ZTextView?
    private val timerSeparator2: ZTextView?

    internal var snippetData: ZV3ImageTextSnippetDataType13? = null
    /**
     * The timer this view is currently subscribed to; it is set only while the view is attached
     * and cleared on detach.
     */
    private var timer: GlobalTimer? = null

    init {
        // The layout must be inflated into this FrameLayout before any of the findViewById lookups
        // below can find their views.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_13, this)

        this.rootContainer = findViewById(R.id.root_container)
        this.topTitle = findViewById(R.id.top_title)
        this.topSubtitle = findViewById(R.id.top_subtitle)
        this.imageContainer = findViewById(R.id.imageContainer)
        this.image = findViewById(R.id.image)
        this.imageTag = findViewById(R.id.imageTag)
        this.bottomTag = findViewById(R.id.bottomTag)
        this.image1 = findViewById(R.id.image1)
        this.title = findViewById(R.id.title)
        this.subtitle = findViewById(R.id.subtitle)
        this.subtitleIcon = findViewById(R.id.subtitle1_icon)
        this.subtitle1 = findViewById(R.id.subtitle1)
        this.rightTitle1 = findViewById(R.id.right_title_1)
        this.rightTitle2 = findViewById(R.id.right_title_2)
        this.rightTitle3 = findViewById(R.id.right_title_3)
        this.button = findViewById(R.id.button)
        this.timerContainer = findViewById(R.id.timerContainer)
        this.timerTitle = findViewById(R.id.timerTitle)
        this.timerHour = findViewById(R.id.timerHour)
        this.timerMin = findViewById(R.id.timerMin)
        this.timerSec = findViewById(R.id.timerSec)
        this.timerSeparator1 = findViewById(R.id.timerSeparator1)
        this.timerSeparator2 = findViewById(R.id.timerSeparator2)

        // Of the lifecycle callbacks, only onDestroy does anything here: it drops the timer
        // listener.
        lifecycleObserver?.registerListener(this)

        rootContainer?.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.size_20),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        )

        setBackgroundColor(resources.getColor(R.color.sushi_color_white))
        setRippleBackground(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )

        elevation = resources.getDimensionPixelOffset(R.dimen.size_4).toFloat()

        // A tap on the whole card reports the current snippetData, read when the tap happens, so
        // it follows later setData calls.
        setClickListenerWithTracking(
            SnippetClickListener(this, 5),
            this
        ) { snippetData }

        // The button reports its own currentData, which changes when setButtonData swaps between
        // button and button2.
        button?.let {
            setClickListenerWithTracking(
                SnippetButtonClickListener(this, 7),
                it
            ) { button?.currentData }
        }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType13?) {
        // Null data returns at once and leaves the views showing the previous binding.
        this.snippetData = data ?: return
        // Turns clicks back on, because finishTimer turns them off for a binding whose timer
        // ended.
        isClickable = true

        // Root container background
        setViewCornerRadius(
            data.cornerRadius?.let { dpToPx(it).toFloat() } ?: defaultCornerRadius,
            0,
            this
        )

        // There are three background cases: a gradient, a solid colour with a border, or no root
        // container background. The gradient takes priority over bgColor.
        if (this.snippetData?.bgGradient != null) {
            snippetData?.bgGradient?.let {
                val radius =
                    snippetData?.cornerRadius?.let { cornerRadius -> dpToPx(cornerRadius).toFloat() }
                        ?: defaultCornerRadius
                it.cornerRadius = radius
                // The eight entries are the x and y radii of the four corners, all equal. For
                // example, cornerRadius 12 gives dpToPx(12) pixels on every corner.
                val cornerRadii = floatArrayOf(
                    radius, radius, radius, radius,
                    radius, radius, radius, radius
                )
                SnippetViewUtils.setGradientBackground(
                    this,
                    it,
                    cornerRadii,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    getColorFromData(
                        context,
                        snippetData?.borderColor
                    )
                        ?: ContextCompat.getColor(context, R.color.sushi_corn_100),
                    getDimenInPx(R.dimen.dimen_point_five, context),
                )
            }
        } else {
            setRippleBackground(
                this,
                ContextCompat.getColor(context, R.color.sushi_grey_400),
                ContextCompat.getColor(context, R.color.sushi_grey_600)
            )
            // Without a gradient, bgColor paints the root container with a border. A missing
            // colour falls back to black, a missing radius to size24, and a missing border colour
            // to sushi_corn_100.
            if (snippetData?.bgColor != null) {
                rootContainer?.let {
                    val bgColor = getColorFromData(
                        context,
                        snippetData?.bgColor
                    ) ?: ContextCompat.getColor(context, R.color.sushi_black)

                    val cornerRadius = snippetData?.cornerRadius?.let { radius ->
                        dpToPx(radius).toFloat()
                    } ?: context.resources.getDimension(R.dimen.size24)

                    val strokeColor = getColorFromData(
                        context,
                        snippetData?.borderColor
                    ) ?: ContextCompat.getColor(context, R.color.sushi_corn_100)

                    setBackgroundWithBorder(
                        it,
                        bgColor,
                        cornerRadius,
                        strokeColor,
                        getDimenInPx(R.dimen.dimen_point_five, context)
                    )
                }
            } else {
                // Clears any bordered background set on the root container by an earlier binding
                // of this view.
                rootContainer?.background = null
            }
        }

        // Top container and timer
        if (data.topContainer != null) {
            topTitle.setTextData(data.topContainer?.titleData)
            topSubtitle.setTextData(data.topContainer?.subtitleData)

            // The timer block appears only when the top container carries timer data. Its rounded
            // background defaults to black.
            if (data.topContainer?.timer != null) {
                timerContainer?.visibility = View.VISIBLE

                timerContainer?.let {
                    val bgColor = getColorFromData(
                        context,
                        data.topContainer?.timer?.bgColor
                    ) ?: ContextCompat.getColor(context, R.color.color_black)
                    val containerRadius =
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    setRoundedBackgroundColor(
                        it,
                        bgColor,
                        containerRadius.toFloat()
                    )
                }

                if (timerTitle != null) {
                    timerTitle.setTextData(
                        ZTextData.build(
                            42,
                            data.topContainer?.timer?.titleData,
                            color = R.color.color_black
                        )
                    )
                }

                // Only the three digit labels get the rounded box behind them; the separators pass
                // false and get text only.
                styleTimerLabel(timerHour, hoursText, true)
                styleTimerLabel(timerMin, minutesText, true)
                styleTimerLabel(timerSec, secondsText, true)
                styleTimerLabel(timerSeparator1, timerSeparatorText, false)
                styleTimerLabel(timerSeparator2, timerSeparatorText, false)
            } else {
                timerContainer?.visibility = View.GONE
            }
        } else {
            // With no top container, the titles and the timer are all hidden.
            topTitle?.visibility = View.GONE
            topSubtitle?.visibility = View.GONE
            timerContainer?.visibility = View.GONE
        }

        // Image data
        val borderSize = data.imageData?.border?.width?.let {
            dpToPxInt(it)
        }

        if (data.imageData != null) {
            imageContainer?.visibility = View.VISIBLE
            // The padding equals the border width, so the image sits inside the stroke drawn on
            // the container instead of covering it.
            imageContainer?.setPadding(
                borderSize ?: defaultImagePadding,
                borderSize ?: defaultImagePadding,
                borderSize ?: defaultImagePadding,
                borderSize ?: defaultImagePadding,
            )
            imageContainer?.let {
                // The stroke colour is the first entry of the border colours, read with
                // getItemSafely; with no usable colour it falls back to sushi_gold_500.
                setBackgroundWithBorder(
                    it,
                    context.resources.getColor(R.color.color_transparent),
                    imageCornerRadius,
                    getColorFromData(
                        context,
                        data.imageData?.border?.colors?.let { colors -> AndroidUtils.getItemSafely(0, colors) }
                    ) ?: resources.getColor(R.color.sushi_gold_500),
                    borderSize ?: defaultImagePadding
                )
            }

            setImageData(image, data.imageData, null)
            imageTag?.setTagDataWithColors(
                data.tagData,
                R.color.sushi_purple_500,
                textColor = R.color.sushi_white
            )
            if (bottomTag != null) {
                bottomTag.setTagDataWithColors(
                    data.bottomTagData,
                    R.color.sushi_blue_500,
                    textColor = R.color.sushi_white
                )
            } else {
                imageContainer?.visibility = View.GONE
            }
        } else {
            imageContainer?.visibility = View.GONE
        }

        // Other image
        setImageData(image1, data.image1, null)

        title.setTextData(data.titleData)
        subtitle.setTextData(data.subtitleData)

        subtitleIcon.setIconData(data.subtitle1IconData)
        subtitle1.setTextData(data.subtitle1Data)

        rightTitle1.setTextData(data.rightTitle1Data)
        rightTitle2.setTextData(data.rightTitle2Data)
        rightTitle3.setTextData(data.rightTitle3Data)

        // The button is chosen by timer state. With no timer, or one already finished, button2 is
        // shown and rightTitle3 may be hidden, just as finishTimer does. A running timer shows
        // button.
        if (snippetData?.timerObject == null || snippetData?.isTimerFinished == true) {
            button?.setButtonData(
                data.button2,
                R.dimen.dimen_0
            )
            if (snippetData?.shouldHideRightTitle3 == true)
                rightTitle3?.visibility = View.GONE
        } else
            button?.setButtonData(
                data.button,
                R.dimen.dimen_0
            )

        // While detached, the timer is picked up later in onAttachedToWindow. The old listener is
        // removed first so that a rebound view stops getting ticks from the previous data's timer.
        if (isAttachedToWindow) {
            timer?.removeListener(this)
            timer = data.timerObject
            if (timer != null) {
                // A timer that is no longer in GlobalTimer.activeTimers counts as finished, so the
                // finished state is shown at once instead of waiting for an onFinish.
                if (data.isTimerFinished == true || !GlobalTimer.activeTimers.containsValue(timer)) {
                    finishTimer()
                } else {
                    timer?.addListener(this)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The timer is picked up on attach, or in setData when already attached, so a view bound
        // while off screen starts listening only once it is attached.
        snippetData?.timerObject?.let {
            timer = snippetData?.timerObject
            if (snippetData?.isTimerFinished == true || !GlobalTimer.activeTimers.containsValue(timer)) {
                finishTimer()
            } else {
                timer?.addListener(this)
            }
        }
    }

    /**
     * Only stops the ticks; the timer reference stays until the view is detached.
     */
    override fun onDestroy() {
        timer?.removeListener(this)
    }

    /**
     * Dropping the reference here is safe because attaching again reads the timer back from
     * snippetData.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.removeListener(this)
        timer = null
    }

    override fun onStart() {
        // Not needed
    }

    override fun onStop() {
        // Not needed
    }

    override fun onResume() {
        // Not needed
    }

    override fun onPause() {
        // Not needed
    }

    override fun onTick(millisUntilFinished: Long, timerData: TimerData) {
        updateTimerDisplay(millisUntilFinished)
    }

    override fun onFinish(timerData: TimerData) {
        finishTimer()
    }

    /**
     * The flag on the data is set before anything else, so a later setData of the same data picks
     * button2 and skips subscribing.
     */
    private fun finishTimer() {
        snippetData?.isTimerFinished = true
        timer?.removeListener(this)

        // Once the timer ends the whole snippet stops taking clicks; setData turns clicking back
        // on for the next binding.
        isClickable = false
        button?.setButtonData(
            snippetData?.button2,
            R.dimen.dimen_0
        )

        if (snippetData?.shouldHideRightTitle3 == true)
            rightTitle3?.visibility = View.GONE

        // Writing zero sets every label to 00.
        updateTimerDisplay(0)
    }

    /**
     * Integer division truncates to whole seconds, and hours are not wrapped into days. For
     * example, 100000000 ms is 100000 s, and 100000 / 3600 gives 27, so the hour label shows 27.
     * Any part below 10 gets a leading zero, so 1 becomes 01; values of three or more digits are
     * left as they are.
     */
    private fun updateTimerDisplay(millisUntilFinished: Long) {
        val times = millisUntilFinished / 1000
        hoursText = (times / 3600).toString()
        minutesText = DurationUtils.getMinutesPart(times).toString()
        secondsText = DurationUtils.getSecondsPart(times).toString()
        if (hoursText.toInt() < 10) {
            hoursText = "0" + hoursText
        }
        if (minutesText.toInt() < 10) {
            minutesText = "0" + minutesText
        }
        if (secondsText.toInt() < 10) {
            secondsText = "0" + secondsText
        }

        timerHour?.text = hoursText
        timerMin?.text = minutesText
        timerSec?.text = secondsText
        timerSeparator1?.text = timerSeparatorText
        timerSeparator2?.text = timerSeparatorText
    }

    /**
     * The rounded background, grey_500 by default, is applied only when shouldVisible is true. The
     * text, with style 44 and the optional gradient from the timer's textContainer, is applied in
     * every case.
     */
    private fun styleTimerLabel(labelView: ZTextView?, text: String, shouldVisible: Boolean?) {
        labelView?.takeIf { shouldVisible == true }?.let {
            val bgColor = getColorFromData(
                context,
                snippetData?.topContainer?.timer?.textContainer?.bgColor
            ) ?: ContextCompat.getColor(context, R.color.sushi_grey_500)
            val cornerRadius =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            setRoundedBackgroundColor(
                it,
                bgColor,
                cornerRadius.toFloat()
            )
        }

        labelView?.let {
            applyTextData(
                it,
                ZTextData.build(
                    44,
                    TextData(
                        text = text,
                        gradientColorData = snippetData?.topContainer?.timer?.textContainer?.textGradient
                    ),
                )
            )
        }
    }

    companion object {
        private const val ZERO_TIMER_VALUE = 0
    }
}
