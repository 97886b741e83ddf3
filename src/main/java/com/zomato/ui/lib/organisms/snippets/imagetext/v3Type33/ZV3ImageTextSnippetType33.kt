/*
 * Renders a ZV3ImageTextSnippetDataType33 into an inflated layout. The layout holds a header with
 * an optional countdown, a bordered image area, several text rows, side images, a button and a
 * stepper. The image area shows either one image or an auto-scrolling carousel. setData stores the
 * model in currentData and binds every view. The click listeners set up in init read currentData
 * at click time and forward through the companion functions to interaction. A GlobalTimer carried
 * by the data calls onTick and onFinish, which write the remaining time and the finished flag back
 * into the data, so a later rebind shows them. The carousel loop is a main-thread Handler that is
 * started and stopped by visibility payloads, by detaching and by drag gestures.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DurationUtils
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * interaction receives every click and view-tracking callback. When lifecycleObserver is given,
 * the view registers itself on it in the second init block, so onDestroy can arrive through it.
 */
class ZV3ImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextSnippetType33Interaction? = null,
    val lifecycleObserver: ZLifecycleObserver? = null
) : FrameLayout(context, attrs, defStyle), DataBindable<ZV3ImageTextSnippetDataType33>,
    LifecycleListener, GlobalTimer.TimerListener, CompletelyVisibleScrollListenerView {

    companion object {
        /**
         * Passes the click action of the currently bound topRightIconData, which is null when no
         * data or icon data is bound.
         */
        fun onTopRightIconClicked(type: ZV3ImageTextSnippetType33) {
            type.interaction?.onZV3ImageTextSnippetType33TopRightIconClick(
                type.currentData?.topRightIconData?.clickAction)
        }

        /**
         * Reads the click action from the button's own bound data. That data is button while a
         * timer runs and button2 otherwise, so the action follows whichever one setData or
         * onTimerFinished applied last.
         */
        fun onButtonClicked(type: ZV3ImageTextSnippetType33) {
            type.interaction?.onZV3ImageTextSnippetType33ButtonClick(
                type.button?.currentData?.clickAction
            )
        }

        /**
         * A snippet-level clickAction takes priority. Without one, the whole data object is
         * reported, but only when the stepper's active state is EnabledState. In any other case a
         * tap does nothing.
         */
        fun onSnippetClicked(type: ZV3ImageTextSnippetType33) {
            if (type.currentData?.clickAction != null) {
                type.interaction?.onZV3ImageTextSnippetType33Click(type.currentData?.clickAction)
            } else if (type.currentData?.stepperData?.activeState == StepperState.EnabledState) {
                type.currentData?.let { type.interaction?.onZV3ImageTextSnippetType33Click(it) }
            }
        }

        /**
         * Line count used for subtitle1 when shouldSetSubtitle1MaxNumberOfLines is true but
         * subtitle1Data carries no maxLines.
         */
        const val SUBTITLE_1_MAX_LINES = 2
    }

    /**
     * Padding and border stroke for imageContainer when the image data gives no border width of
     * its own.
     */
    private val defaultImageBorderWidth =
        context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    private val snippetContainerCornerRadius = ViewUtils2.getDimensionFloat(R.dimen.size24, context)
    private val imageContainerCornerRadius = context.resources.getDimension(R.dimen.dimen_16)
    /**
     * The only model the click handlers and timer callbacks see. updateTimerText and
     * onTimerFinished also write into it (hourLeft, minLeft, secLeft, isTimerFinished), so these
     * values stay on the data object across rebinds and recycling.
     */
    private var currentData: ZV3ImageTextSnippetDataType33? = null
    /**
     * The timer this view is currently registered on. setData and onAttachedToWindow replace it,
     * and detaching sets it back to null.
     */
    private var timerObjectSnippet: GlobalTimer? = null
    private var timerDelimiter = ":"
    /**
     * The main looper lets the runnable move the ViewPager directly, because every post runs on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Carousel page-change animation length, applied once through setCustomScrollDuration in init.
     */
    private val scrollDuration = 300

    // Moves the carousel to the next page (wrapping to the first) every 2 seconds
    private val runnable: Runnable = object : Runnable {
        // The runnable re-posts itself only while isViewPagerScrollable holds, so the loop ends by
        // itself once that check fails. Example: with 3 images and currentItem 2, 2 < 2 is false
        // and the pager wraps to page 0.
        override fun run() {
            if (isViewPagerScrollable()) {
                val currentItem = viewPager?.currentItem ?: 0
                val nextItem = if (currentItem < (viewPagerAdapter?.images?.size ?: 0) - 1) {
                    currentItem + 1
                } else {
                    0
                }
                viewPager?.setCurrentItem(nextItem, true)
                handler.postDelayed(this, 2000)
            }
        }
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order. Inflation must
        // therefore come before the findViewById initializers below, or they would find nothing.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_33, this)
    }

    val stepperHelper = StepperHelper(this)

    private val rootContainer: ConstraintLayout? = findViewById(R.id.root_container)
    private val topTitle: ZTextView? = findViewById(R.id.top_title)
    private val topSubtitle: ZTextView? = findViewById(R.id.top_subtitle)
    private val topLeftIcon: ZIconFontTextView? = findViewById(R.id.top_left_icon)
    private val imageContainer: FrameLayout? = findViewById(R.id.imageContainer)
    private val image: ZRoundedImageView? = findViewById(R.id.image)
    private val imageTag: ZTag? = findViewById(R.id.imageTag)
    private val imagebottomTag: ZTag? = findViewById(R.id.bottomTag)
    /**
     * Unlike the views around them, these two are declared non-null, so the inflated layout has to
     * contain both ids.
     */
    private val image1: ZRoundedImageView = findViewById(R.id.image1)
    private val rightImage: ZRoundedImageView = findViewById(R.id.right_image)

    private val title: ZTextView? = findViewById(R.id.title)
    private val subtitle: ZTextView? = findViewById(R.id.subtitle)
    private val subtitle1Icon: ZIconFontTextView? = findViewById(R.id.subtitle1_icon)
    private val topRightIcon: ZIconFontTextView? = findViewById(R.id.top_right_icon)
    private val subtitle1: ZTextView? = findViewById(R.id.subtitle1)

    private val subtitle2: ZTextView? = findViewById(R.id.subtitle2)

    private val subtitle6: ZTextView? = findViewById(R.id.subtitle6)

    private val subtitle3: ZTextView? = findViewById(R.id.subtitle3)

    private val subtitle4: ZTextView? = findViewById(R.id.subtitle4)

    private val subtitle5: ZTextView? = findViewById(R.id.subtitle5)

    var viewPager: EnhancedViewPager? = findViewById(R.id.viewPager)
    private var viewPagerIndicator: OverflowPagerIndicatorV2? =
        findViewById(R.id.viewPagerIndicator)
    /**
     * Created once in init. setData refills its images list instead of replacing it.
     */
    var viewPagerAdapter: ZImageCarouselAdapter? = null

    private val rightTitle3: ZTextView? = findViewById(R.id.right_title_3)
    private val button: ZButton? = findViewById(R.id.button)
    private val timerContainer: ConstraintLayout? = findViewById(R.id.timerContainer)
    private val timerTitle: ZTextView? = findViewById(R.id.timerTitle)

    private val timerHour: ZTextView? = findViewById(R.id.timerHour)

    private val timerMin: ZTextView? = findViewById(R.id.timerMin)

    private val timerSec: ZTextView? = findViewById(R.id.timerSec)

    private val timerSeparator1: ZTextView? = findViewById(R.id.timerSeparator1)

    private val timerSeparator2: ZTextView? = findViewById(R.id.timerSeparator2)
    private val sampleTitle: ZTextView? = findViewById(R.id.sample_title)
    private val bottomSeparator: ZSeparator? = findViewById(R.id.item_container_divider)

    init {
        lifecycleObserver?.registerListener(this)
        // Full width and wrap-content height are set in code, so the snippet keeps them even when
        // a parent supplies no params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootContainer?.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        )
        setBackgroundColor(resources.getColor(R.color.sushi_color_white))
        ViewUtils2.setRippleColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        elevation = resources.getDimensionPixelOffset(R.dimen.size_4).toFloat()
        // The trailing lambda reads currentData each time it runs, so the listener reports
        // whatever data is bound when the tap happens, not at init.
        ViewUtils2.setTrackedClickListener(View.OnClickListener { onSnippetClicked(this) }, this) { currentData }
        button?.let {
            ViewUtils2.setTrackedClickListener(View.OnClickListener { onButtonClicked(this) }, it) {
                button?.currentData
            }
        }
        topRightIcon?.let {
            ViewUtils2.setTrackedClickListener(View.OnClickListener { onTopRightIconClicked(this) }, it) {
                currentData
            }
        }
        viewPager?.clipToPadding = false
        // The carousel starts with paging disabled, and this block never turns it back on.
        viewPager?.isPagingEnabled = false
        ViewUtils2.applyRoundedOutline(ViewUtils2.getDimensionFloat(R.dimen.dimen_16, context), 0, viewPager)
        // A single adapter is created here and reused for every bind; setData only refills its
        // list.
        // A tap on a carousel image reports the whole snippet as bound at that moment.
        viewPagerAdapter = ZImageCarouselAdapter(ArrayList(), ZImageCarouselAdapter.ItemClickListener {
            currentData?.let { data -> interaction?.onZV3ImageTextSnippetType33ViewPagerImgClick(data) }
        })
        // Uses the 300 ms default from scrollDuration.
        setCustomScrollDuration()
        viewPager?.addOnPageChangeListener(ImageTextPageChangeListener(this))
    }

    private fun setCustomScrollDuration(scrollDuration: Int = this.scrollDuration) {
        viewPager?.setCustomScrollDuration(scrollDuration)
    }

    /**
     * True only when both the current item and the adapter's image count are known, the count is
     * above zero and the position lies between 0 and the count inclusive. With one image at
     * position 0 it returns true.
     */
    fun isViewPagerScrollable(): Boolean {
        val currentPosition = viewPager?.currentItem
        val pageCount = viewPagerAdapter?.images?.size
        return (currentPosition != null && pageCount != null && pageCount > 0 &&
                currentPosition >= 0 && currentPosition <= pageCount)
    }

    /**
     * The first page turn happens 2 seconds after this call. After that the runnable keeps
     * re-posting itself.
     */
    fun startAutoScroll() {
        handler.postDelayed(runnable, 2000)
    }

    /**
     * Removes every pending post of the runnable, which ends the auto-scroll loop until
     * startAutoScroll is called again.
     */
    fun stopAutoScroll() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Setting isTimerFinished first lets later rebinds and reattachments skip timer registration.
     * The view then stops listening, disables whole-snippet clicks, swaps in button2, optionally
     * hides rightTitle3 and shows zeros.
     */
    fun onTimerFinished() {
        currentData?.isTimerFinished = true
        timerObjectSnippet?.removeListener(this)
        this.isClickable = false
        button?.setButtonData(currentData?.button2, R.dimen.dimen_0)
        if (currentData?.shouldHideRightTitle3 == true) {
            rightTitle3?.visibility = View.GONE
        }
        updateTimerText(0L)
    }

    /**
     * A null textView is ignored. With shouldPadd, the view gets a rounded background in the
     * timer's textContainer bgColor, falling back to sushi_grey_500. The text is always bound with
     * the textContainer's gradient.
     */
    fun setTimerTextView(
        textView: ZTextView?,
        time: String?,
        shouldPadd: Boolean? = false
    ) {
        if (textView != null) {
            if (shouldPadd == true) {
                ViewUtils2.setRoundedBackground(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    ViewUtils2.getColorFromData(context, currentData?.topContainer?.timer?.textContainer?.bgColor)
                        ?: context.resources.getColor(R.color.sushi_grey_500),
                    textView
                )
            }
        }

        if (textView != null) {
            ViewUtils2.bindTextData(
                textView,
                ZTextData.Companion.build(
                    44,
                    TextData(
                        text = time, textGradient = currentData?.topContainer?.timer?.textContainer?.textGradient
                    )
                )
            )
        }
    }

    /**
     * Converts milliseconds to whole seconds and stores each part as a string on currentData. Any
     * part under 10 gets a leading zero. Hours are not capped: 90,000,000 ms is 90,000 s, which
     * gives hour 25 and stays "25". Minutes and seconds come from DurationUtils.
     */
    fun updateTimerText(mills: Long) {
        val seconds = mills / 1000
        currentData?.hourLeft = (seconds / 3600).toString()
        currentData?.minLeft = DurationUtils.getMinutesPart(seconds).toString()
        currentData?.secLeft = DurationUtils.getSecondsPart(seconds).toString()
        // The strings come from numbers just computed, so parseInt sees digits only. When
        // currentData is null the "0" fallback parses, the apply calls do nothing and the text
        // views are set to null.
        if (Integer.parseInt(currentData?.hourLeft ?: "0") < 10) {
            currentData?.apply {
                hourLeft = "0$hourLeft"
            }
        }
        if (Integer.parseInt(currentData?.minLeft ?: "0") < 10) {
            currentData?.apply {
                minLeft = "0$minLeft"
            }
        }
        if (Integer.parseInt(currentData?.secLeft ?: "0") < 10) {
            currentData?.apply {
                secLeft = "0$secLeft"
            }
        }
        timerHour?.text = currentData?.hourLeft
        timerMin?.text = currentData?.minLeft
        timerSec?.text = currentData?.secLeft
        // Separators are rewritten on every tick along with the digits.
        timerSeparator1?.text = timerDelimiter
        timerSeparator2?.text = timerDelimiter
    }
    /**
     * Reconnects the timer after reattaching. A data object already marked finished, or a timer no
     * longer in GlobalTimer.activeTimers (it ended while detached), goes straight to the finished
     * state. Only a still-active timer gets this view as a listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentData?.timerObject != null) {
            timerObjectSnippet = currentData?.timerObject
            if (currentData?.isTimerFinished == true) {
                onTimerFinished()
            } else if (GlobalTimer.activeTimers.containsValue(timerObjectSnippet)) {
                timerObjectSnippet?.addListener(this)
            } else {
                onTimerFinished()
            }
        }

        // Fires the view callback once per data object. The flag is then set so later attachments
        // skip it, and a null isTracked never fires.
        if (currentData?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(currentData)
            currentData?.isTracked = true
        }
    }

    /**
     * Reached through lifecycleObserver. It only unregisters from the timer and leaves the
     * carousel handler untouched.
     */
    override fun onDestroy() {
        timerObjectSnippet?.removeListener(this)
    }

    /**
     * Clearing timerObjectSnippet makes a later onDestroy a no-op. Stopping auto-scroll keeps the
     * handler from posting to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerObjectSnippet?.removeListener(this)
        timerObjectSnippet = null
        stopAutoScroll()
    }

    /**
     * GlobalTimer callback for a timer that has run out. It applies the same finished state as
     * onAttachedToWindow and setData.
     */
    override fun onFinish(timerData: TimerData) {
        onTimerFinished()
    }

    /**
     * Required by LifecycleListener. Pause, resume, start and stop change nothing in this view.
     */
    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Nothing happens while the carousel is not scrollable. Otherwise becoming completely visible
     * starts the 2-second loop and leaving view stops it.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (!isViewPagerScrollable()) {
            return
        }
        if (payload.visible) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * Each tick passes the remaining milliseconds to updateTimerText.
     */
    override fun onTick(timeDiffMillis: Long, timerData: TimerData) {
        updateTimerText(timeDiffMillis)
    }

    /**
     * Null data is stored and the method returns at once, so every view keeps its previous
     * content. Otherwise binding runs top to bottom, and timer registration and the button choice
     * come last.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType33?) {
        currentData = data
        if (data == null) {
            return
        }
        // A finished timer makes the whole snippet unclickable, matching onTimerFinished.
        this.isClickable = data.isTimerFinished != true
        // Corner radius comes from data.cornerRadius in dp converted to px, or from size24.
        ViewUtils2.applyRoundedOutline(
            data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: snippetContainerCornerRadius,
            0,
            this@ZV3ImageTextSnippetType33
        )
        // The gradient's cornerRadius is written into the data's own gradient object. The gradient
        // is painted on this FrameLayout with all eight corner radii equal, a sushi_corn_100
        // border fallback and a half-dimen stroke.
        if (currentData?.bgGradient != null) {
            currentData?.bgGradient?.let {
                val radius = currentData?.cornerRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) }
                    ?: snippetContainerCornerRadius
                it.cornerRadius = radius
                SnippetViewUtils.setGradientBackground(
                    this,
                    it,
                    floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius
                    ),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    ViewUtils2.getColorFromData(context, data.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_corn_100),
                    ViewUtils2.getDimensionFloat(R.dimen.dimen_point_five, context).toInt()
                )
            }
        } else {
            // Without a gradient, the background goes on rootContainer instead. A null bgColor
            // clears it, so a recycled view does not keep the previous item's background.
            rootContainer?.apply {
                if (currentData?.bgColor != null) {
                    ViewUtils2.setRoundedRectBackground(
                        this,
                        ViewUtils2.getColorFromData(context, currentData?.bgColor)
                            ?: ContextCompat.getColor(context, R.color.sushi_black),
                        currentData?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                            ?: context.resources.getDimension(R.dimen.size24),
                        ViewUtils2.getColorFromData(context, currentData?.borderColor)
                            ?: ContextCompat.getColor(
                                context,
                                R.color.sushi_corn_100
                            ),
                        ViewUtils2.getDimensionFloat(R.dimen.dimen_point_five, context).toInt()
                    )

                }
                else {
                    background = null
                }
            }
        }
        // Without a topContainer, the header title, subtitle, left icon and timer are all hidden.
        if (currentData?.topContainer != null) {
            ViewUtils2.setTextData(topTitle, currentData?.topContainer?.titleData)
            ViewUtils2.setTextData(topSubtitle, currentData?.topContainer?.subtitleData)
            ViewUtils2.setIconData(
                topLeftIcon, currentData?.topContainer?.leftIconData
            )
            // The left icon's background falls back to sushi_onion_100 when leftIconData has no
            // usable bgColor.
            ViewUtils2.applyBackgroundColor(
                topLeftIcon,
                context?.let { ViewUtils2.getColorOrNull(it, currentData?.topContainer?.leftIconData?.bgColor) }
                    ?: context.resources.getColor(R.color.sushi_onion_100)
            )
            // The digits start from hourLeft, minLeft and secLeft stored on the data, or "00" when
            // unset. A rebind therefore shows the last ticked value before the next tick arrives.
            if (currentData?.topContainer?.timer != null) {
                timerContainer?.visibility = View.VISIBLE
                timerContainer?.let {
                    ViewUtils2.setRoundedBackground(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        ViewUtils2.getColorFromData(context, currentData?.topContainer?.timer?.bgColor) ?: context.resources.getColor(R.color.color_black), it)
                }
                timerTitle?.let {
                    ViewUtils2.setTextData(
                        it, ZTextData.Companion.build(
                            42,
                            currentData?.topContainer?.timer?.titleData,
                            textColor = R.color.color_black
                        )
                    )
                }
                setTimerTextView(timerHour, currentData?.hourLeft ?: "00", shouldPadd = true)
                setTimerTextView(timerMin, currentData?.minLeft ?: "00", shouldPadd = true)
                setTimerTextView(timerSec, currentData?.secLeft ?: "00", shouldPadd = true)
                setTimerTextView(timerSeparator1, timerDelimiter)
                setTimerTextView(timerSeparator2, timerDelimiter)
            } else {
                timerContainer?.visibility = View.GONE
            }
        } else {
            topTitle?.visibility = View.GONE
            topSubtitle?.visibility = View.GONE
            timerContainer?.visibility = View.GONE
            topLeftIcon?.visibility = View.GONE
        }
        // A border width given in dp is converted to px. When none is given,
        // defaultImageBorderWidth is used for both the padding and the stroke.
        val imageBorderWidth = currentData?.imageData?.border?.width?.let { ViewUtils2.dpToPx(it) }
        if (currentData?.imageData != null) {
            imageContainer?.visibility = View.VISIBLE
            imageContainer?.setPadding(
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth
            )

            imageContainer?.let {
                // The border color is the first entry of border.colors, falling back to
                // sushi_gold_500, with a transparent fill.
                ViewUtils2.setRoundedRectBackground(
                    it,
                    context.resources.getColor(R.color.color_transparent),
                    imageContainerCornerRadius,
                    ViewUtils2.getColorFromData(context, currentData?.imageData?.border?.colors?.getOrNull(0)) ?: resources.getColor(R.color.sushi_gold_500),
                    (imageBorderWidth
                        ?: defaultImageBorderWidth),
                )
            }
            // updating the image data in the view pager adapter
            val shouldShowViewPager =
                currentData?.imageDataList?.size?.let { it >= 2 } == true &&
                        currentData?.imageDataList?.getOrNull(1)?.url.isNullOrEmpty()
                            .not()
            // The carousel is chosen only when imageDataList has at least 2 entries and the second
            // has a non-empty url. For example, 3 entries whose second url is "" fall back to the
            // single image.
            if (shouldShowViewPager) {
                viewPagerAdapter?.let { adapter ->
                    currentData?.imageDataList?.toMutableList<ImageData>()?.let {
                        // The list is copied with toMutableList, then cleared and refilled in the
                        // shared adapter before notifyDataSetChanged.
                        adapter.images.clear()
                        adapter.images.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
                viewPager?.adapter = viewPagerAdapter
                viewPager?.let {
                    viewPagerIndicator?.attachToViewPager(it)
                }
                viewPagerIndicator?.requestLayout()
                // The indicator count follows the adapter's pageCount after the refill.
                viewPagerIndicator?.setIndicatorCount(viewPagerAdapter?.pageCount ?: 0, false)
                viewPagerIndicator?.visibility = View.VISIBLE
                image?.visibility = View.GONE
                viewPager?.visibility = View.VISIBLE
                // A drag stops auto-scroll, which resumes only on the next visible payload.
                // Returning false leaves the event to the ViewPager.
                viewPager?.setOnTouchListener { _: View?, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        stopAutoScroll()
                    }
                    false
                }
            } else {
                // setting visibility of view pager as gone
                viewPager?.visibility = View.GONE
                // The indicator is reset when hidden, so state from a previous carousel does not
                // carry over.
                viewPagerIndicator?.apply {
                    visibility = View.GONE
                    reset()
                }
                // setting the single image
                currentData?.imageData?.let {
                    // The single image is sized against visibleCards, or against 1 when that is
                    // unset.
                    ImageUtils.applyWidthBasedDimension(it, currentData?.visibleCards ?: 1f, null)
                }
                ViewUtils2.setImageData(image, currentData?.imageData, null)
            }


            imageTag?.setTagData(
                currentData?.tagData,
                R.color.sushi_purple_500,
                textColor = R.color.sushi_white
            )
            // When the layout has no bottomTag view, the whole image container is hidden even
            // though image data exists.
            if (imagebottomTag != null) {
                imagebottomTag.setTagData(
                    currentData?.bottomTagData,
                    R.color.sushi_blue_500,
                    textColor = R.color.sushi_white
                )
            } else {
                imageContainer?.visibility = View.GONE
            }
        } else {
            imageContainer?.visibility = View.GONE
        }

        // image1 and rightImage are bound whether or not imageData exists.
        ViewUtils2.setImageData(image1, currentData?.image1, null)

        // The size is set before the image data, with size_80 as the fallback dimension.
        ViewUtils2.setImageSize(rightImage, currentData?.rightImageData, 1f, R.dimen.size_80)
        ViewUtils2.setImageData(rightImage, currentData?.rightImageData, null)

        ViewUtils2.setTextData(title, currentData?.titleData)
        // INVISIBLE keeps the sample title's space in the layout, while GONE removes it.
        if (currentData?.shouldShowSampleTitleTextView == true) {
            sampleTitle?.visibility = View.INVISIBLE
        } else {
            sampleTitle?.visibility = View.GONE
        }

        // setLines fixes the height. For example, a true flag with no maxLines gives 2 lines, and
        // a false flag always gives 1.
        if (currentData?.shouldSetSubtitle1MaxNumberOfLines == true) {
            subtitle1?.setLines(currentData?.subtitle1Data?.maxLines ?: SUBTITLE_1_MAX_LINES)
        } else {
            subtitle1?.setLines(1)
        }

        // When flagged, View.INVISIBLE is passed as the third argument to setTextData. Otherwise
        // setTextData uses its default for that argument.
        if(currentData?.shouldShowSampleSubtitle4TextView == true){
            ViewUtils2.setTextData(subtitle4, currentData?.subtitle4Data, View.INVISIBLE)
        }else{
            ViewUtils2.setTextData(subtitle4, currentData?.subtitle4Data)
        }
        subtitle4?.compoundDrawablePadding =  context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

        ViewUtils2.setTextData(subtitle, currentData?.subtitleData)
        ViewUtils2.setTextData(subtitle5, currentData?.subtitle5Data)
        ViewUtils2.setIconData(subtitle1Icon, currentData?.subtitle1IconData)
        ViewUtils2.setTextData(subtitle1, currentData?.subtitle1Data)
        ViewUtils2.setIconData(topRightIcon, currentData?.topRightIconData)
        ViewUtils2.setTextData(subtitle6, currentData?.subtitle6Data)
        ViewUtils2.setTextData(subtitle2, currentData?.subtitle2Data)
        ViewUtils2.setTextData(subtitle3, currentData?.subtitle3Data)
        ViewUtils2.setTextData(rightTitle3, currentData?.rightTitle3Data)
        bottomSeparator?.let {
            ViewUtils2.setSeparatorData(it, currentData?.bottomSeparator, R.color.sushi_grey_200)
        }
        // When not attached, onAttachedToWindow does this work instead. The old listener is
        // removed first, so a recycled view stops receiving ticks from the previous item's timer.
        if (isAttachedToWindow) {
            timerObjectSnippet?.removeListener(this)
            timerObjectSnippet = data.timerObject
            if (timerObjectSnippet != null) {
                // A timer marked finished, or one missing from GlobalTimer.activeTimers, is
                // finished on the spot instead of being listened to.
                if (data.isTimerFinished == true || !GlobalTimer.activeTimers.containsValue(timerObjectSnippet)) {
                    onTimerFinished()
                } else {
                    timerObjectSnippet?.addListener(this)
                }
            }
        }
        // While a timer is still running, the primary button is shown. The early return skips both
        // the button2 swap and the rightTitle3 hide, and both paths set up the stepper.
        if (currentData?.timerObject != null && currentData?.isTimerFinished != true) {
            button?.setButtonData(currentData?.button, R.dimen.dimen_0)

            //Stepper
            stepperHelper.setupStepper(data, data.stepperData, interaction = interaction)
            return
        }
        // Reached when there is no timer or it has finished. It applies the same button2 and
        // rightTitle3 handling as onTimerFinished.
        button?.setButtonData(currentData?.button2, R.dimen.dimen_0)
        if (currentData?.shouldHideRightTitle3 == true) {
            rightTitle3?.visibility = View.GONE
        }

        //Stepper
        stepperHelper.setupStepper(data, data.stepperData, interaction = interaction)
    }
}
