/*
 * Binds a ZV3ImageTextSnippetDataType57 onto a card and forwards taps and view events to an
 * optional ImageTextInteraction. The card holds images, text, a tag, a separator, a stepper and a
 * toggle button, all from one fixed layout. When the data has at least two images and the second
 * has a URL, the images go into a swipeable carousel. The carousel advances every 2000 ms while
 * the card is completely visible, pauses on touch and stops on detach or when the card is no
 * longer visible. The toggle button's look comes from currentData.currentAnimationState. Tapping
 * the button sets that state to 1 and animates the text button out and an icon in. Both animators
 * are kept so that a rebind or a detach can cancel them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.button.State
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper

/**
 * Every callback goes through the nullable interaction with safe calls, so a card built without
 * one shows data but reports no clicks or views.
 */
class ZV3ImageTextSnippetType57 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(context, attributeSet, i), DataBindable<ZV3ImageTextSnippetDataType57>,
    CompletelyVisibleScrollListenerView,
    ViewRenderer {

    /**
     * The hide and show animators started by onButtonClick are kept here so that setButtonState
     * and onDetachFromWindow can cancel them before they finish.
     */
    private var animatorToHide: AnimatorSet? = null
    private var animatorToShow: AnimatorSet? = null

    /**
     * Set by setData and read later by the click lambdas and the companion helpers, so clicks
     * always act on the most recently bound data.
     */
    internal var currentData: ZV3ImageTextSnippetDataType57? = null

    private val defaultImageBorderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val buttonStrokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    /**
     * Corner radius for the carousel and the single image when the data gives no cornerRadius.
     */
    private val dimen18 = resources.getDimension(R.dimen.dimen_18)
    /**
     * Read from the base spacing. It is the corner radius of the button and icon backgrounds and
     * one unit of subtitle4's reserved width.
     */
    private val dimen12 = resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Default corner radius for the card's own outline when the data gives no cornerRadius.
     */
    private val dimen20 = resources.getDimension(R.dimen.dimen_20)

    /**
     * Default value that init passes to the pager's custom scroll duration.
     */
    private val scrollDuration = 300

    // Moves the carousel to the next image (wrapping to the first) and reschedules itself
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // The loop only continues while the pager points at a real page. If the adapter
            // empties, the runnable does not repost and the loop ends.
            if (isCurrentItemValid()) {
                val currentItem = viewPager?.currentItem ?: 0
                // Wraps at the end. With 3 images the pages go 0, 1, 2, 0.
                val nextItem =
                    if (currentItem < (viewPagerAdapter?.images?.size ?: 0) - 1) currentItem + 1 else 0
                viewPager?.setCurrentItem(nextItem, true)
                // Reposts itself, so only removeCallbacks through stopAutoScroll or a fresh
                // schedule interrupts the loop.
                handler.postDelayed(this, 2000L)
            }
        }
    }

    /**
     * Created once in init with this view and rebound on every setData with the stepper data and
     * interaction.
     */
    val stepperHelper: StepperHelper

    private var imageContainer: FrameLayout? = null
    private var image: ZRoundedImageView? = null
    private val image1: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private var tagView: ZTag? = null
    private var topRightIcon: ZIconFontTextView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle3: StaticTextView? = null
    private var subtitle4: ZTruncatedTextView? = null
    private var subtitle5: StaticTextView? = null
    private var subtitle6: StaticTextView? = null
    var viewPager: EnhancedViewPager? = null
    private var viewPagerIndicator: OverflowPagerIndicatorV2? = null
    private var bottomSeparator: ZSeparator? = null
    private var stepperView: ZStepper? = null
    private var button: StaticTextView? = null
    private var buttonIcon: StaticIconView? = null

    /**
     * Created once in init with an empty list. setData replaces the contents of its images list in
     * place and does not build a new adapter.
     */
    var viewPagerAdapter: ZImageCarouselAdapter? = null

    override fun onAttachToWindow() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reports a view only when data is bound and its isTracked flag is false. The flag is set
        // straight after, so reattaching the same data object reports nothing more.
        if (currentData?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(currentData)
            currentData?.isTracked = true
        }
    }

    override fun onDetachFromWindow() {
        // Cancels any toggle animation still running when the renderer detaches.
        animatorToShow?.cancel()
        animatorToHide?.cancel()
    }

    override fun onDetachedFromWindow() {
        // Removes the pending auto-scroll post so the loop does not outlive the window attachment.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        // With no valid current page, for example before any carousel images are loaded, neither
        // branch runs.
        if (!isCurrentItemValid()) return
        if (payload.visible) {
            // Any pending loop is removed before posting, so repeated visible payloads keep a
            // single loop.
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, 2000L)
        } else {
            stopAutoScroll()
        }
    }

    fun isCurrentItemValid(): Boolean {
        val currentItem = viewPager?.currentItem
        val totalItems = viewPagerAdapter?.images?.size

        // True only when both values exist, there is at least one image and 0 <= currentItem <
        // totalItems. With 0 images, or currentItem 3 of 3, it returns false.
        return currentItem != null &&
                totalItems != null &&
                totalItems > 0 &&
                currentItem >= 0 &&
                currentItem < totalItems
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    init {
        // Inflates into this ConstraintLayout, so every findViewById below searches the inflated
        // children.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_57, this)

        stepperHelper = StepperHelper(this)

        // Full width and wrapped height, set before any parent gives its own params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageContainer = findViewById(R.id.imageContainer)
        image = findViewById(R.id.image)
        image1 = findViewById(R.id.image1)
        rightImage = findViewById(R.id.right_image)
        tagView = findViewById(R.id.tag)
        topRightIcon = findViewById(R.id.top_right_icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle6 = findViewById(R.id.subtitle6)
        viewPager = findViewById(R.id.viewPager)
        viewPagerIndicator = findViewById(R.id.viewPagerIndicator)
        bottomSeparator = findViewById(R.id.separator)
        stepperView = findViewById(R.id.dish_stepper)
        button = findViewById(R.id.dish_button)
        buttonIcon = findViewById(R.id.dish_button_icon)

        ViewUtils.setRippleColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )

        elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

        // The last lambda supplies the tracking data, which is read at click time so it reflects
        // the current binding.
        ViewUtils.setClickListenerWithTracking(
            {
                onCardClick(this)
            },
            this
        ) { currentData }

        topRightIcon?.let {
            ViewUtils.setClickListenerWithTracking(
                {
                    onTopRightIconClick(this)
                },
                it
            ) { currentData }
        }

        // Unlike the card and icon clicks, the button tracks with rightToggleButton and not the
        // whole snippet data.
        button?.let {
            ViewUtils.setClickListenerWithTracking(
                {
                    onButtonClick(this)
                }, it
            ) { currentData?.rightToggleButton }
        }

        // Shows a read-more tail that does not expand the text and has no tail listener of its
        // own.
        subtitle4?.apply {
            val readMoreText = resources.getString(R.string.read_more_all_small)
            tailText = readMoreText
            tailColor = resources.getColor(R.color.sushi_grey_600)
            setShowFullTextOnClick(false)
            setTailClickListener(null)

            // A tap anywhere on subtitle4, tail included, runs the card action.
            ViewUtils.setClickListenerWithTracking(
                {
                    onCardClick(this@ZV3ImageTextSnippetType57)
                },
                this
            ) { currentData }
        }

        // Turning off padding clipping lets pages draw into the pager's padding, and scrolling is
        // explicitly left enabled for swipes.
        viewPager?.clipToPadding = false
        viewPager?.disableScrolling = false

        viewPagerAdapter = ZImageCarouselAdapter(
            arrayListOf(),
            CarouselClickListener(this),
        )

        setCustomScrollDuration()

        // Registered once here, so rebinding through setData never stacks page listeners.
        viewPager?.addOnPageChangeListener(PageChangeListener(this))
    }

    override fun setData(v3ImageTextSnippetDataType57: ZV3ImageTextSnippetDataType57?) {
        // A null argument still clears currentData and then returns before any view is touched.
        currentData = v3ImageTextSnippetDataType57
        if (currentData == null) return

        // When the color cannot be resolved, the inner let yields null and the run block clears
        // the background. The radius is the data's cornerRadius in dp converted to px, or the
        // extra spacing dimension.
        context?.let { ctx ->
            ViewUtils.resolveColor(ctx, currentData?.cardBgColor)?.let { bgColor ->
                ViewUtils.setRoundedBackground(
                    currentData?.cornerRadius?.let { radius -> ViewUtils.dpToPxFloat(radius) }
                        ?: context.resources.getDimension(R.dimen.sushi_spacing_extra),
                    bgColor,
                    this
                )
            }
        } ?: run {
            background = null
        }

        // Border width converted from dp to px. It stays null when the data has none, and each
        // padding side then falls back to the nano spacing.
        val imageBorderWidth = currentData?.imageData?.border?.width?.let { ViewUtils.dpToPxInt(it) }

        currentData?.imageData?.let {
            imageContainer?.visibility = View.VISIBLE

            imageContainer?.setPadding(
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth,
                imageBorderWidth ?: defaultImageBorderWidth
            )

            // A carousel needs at least two list entries and a non-empty URL on the second. A list
            // of three whose second URL is empty still shows the single imageData.
            val imageSize = currentData?.imageDataList?.size ?: 0
            val shouldUseCarousel = imageSize >= 2 &&
                    currentData?.imageDataList?.let { list -> AndroidUtils.getSafely(1, list) }?.url.isNullOrEmpty().not()

            if (shouldUseCarousel) {
                // Copies the list into the adapter's own images list, so the adapter never holds a
                // reference to the data's list.
                viewPagerAdapter?.let { adapter ->
                    currentData?.imageDataList?.toMutableList()?.let { list ->
                        adapter.images.clear()
                        adapter.images.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
                // The same adapter is reassigned on each carousel bind, so the pager picks up the
                // refreshed images.
                viewPager?.adapter = viewPagerAdapter
                viewPager?.let {
                    viewPagerIndicator?.attachToViewPager(it)
                }
                viewPagerIndicator?.requestLayout()
                // The indicator is sized to the adapter's page count without animation, so a
                // recycled card does not animate from the old size.
                viewPagerIndicator?.animateToSize(viewPagerAdapter?.pageCount ?: 0, false)
                viewPagerIndicator?.visibility =
                    View.VISIBLE
                image?.visibility = View.GONE
                viewPager?.visibility = View.VISIBLE

                // Pause auto scrolling while the user is touching the carousel
                viewPager?.setOnTouchListener { _, event ->
                    when (event.action) {
                        // Touching the carousel stops the loop. Lifting the finger reschedules it
                        // 2000 ms later, and removing first keeps a single loop.
                        MotionEvent.ACTION_DOWN -> {
                            stopAutoScroll()
                        }
                        MotionEvent.ACTION_UP -> {
                            handler.removeCallbacks(autoScrollRunnable)
                            handler.postDelayed(autoScrollRunnable, 2000L)
                        }
                    }
                    // Returning false leaves the event to the pager so swiping keeps working.
                    false
                }
            } else {
                viewPager?.visibility = View.GONE
                viewPagerIndicator?.visibility = View.GONE
                // The indicator's listeners are detached while the carousel is hidden, and the
                // single image shows imageData.
                viewPagerIndicator?.detachListeners()
                ViewUtils.setImageData(image, currentData?.imageData, null)
            }
        } ?: run {
            // Without imageData the whole image area is hidden, even when imageDataList has
            // entries.
            imageContainer?.visibility = View.GONE
        }

        ViewUtils.setImageDimensions(image1, currentData?.image1, 1f, R.dimen.sushi_spacing_extra)
        ViewUtils.setImageData(image1, currentData?.image1, null)
        ViewUtils.setImageDimensions(rightImage, currentData?.rightImageData, 1f, R.dimen.size_80)
        ViewUtils.setImageData(rightImage, currentData?.rightImageData, null)

        ViewUtils.setTextData(title, currentData?.titleData)
        ViewUtils.setTextData(subtitle, currentData?.subtitleData)
        ViewUtils.setTextData(subtitle2, currentData?.subtitle2Data)
        ViewUtils.setTextData(subtitle3, currentData?.subtitle3Data)
        ViewUtils.setTextData(subtitle4, currentData?.subtitle4Data)
        // Truncates at maxTruncationLineLimit lines, defaulting to 2, using the width left after
        // getSubtitle4Padding.
        subtitle4?.setTruncatedText(
            currentData?.subtitle4Data?.text.toString(),
            currentData?.subtitle4Data?.maxTruncationLineLimit ?: 2, getSubtitle4Padding().toInt()
        )
        ViewUtils.setTextData(subtitle5, currentData?.subtitle5Data)
        ViewUtils.setTextData(subtitle6, currentData?.subtitle6Data)
        bottomSeparator?.let { separator ->
            ViewUtils.setSeparatorData(
                separator,
                currentData?.bottomSeparator,
                R.color.sushi_grey_200
            )
        }

        // The top-right icon appears only when the data has a share button. Its click passes that
        // button to the interaction.
        topRightIcon?.visibility =
            if (currentData?.shareButton != null) View.VISIBLE else View.GONE

        tagView?.let { tag ->
            tag.setTagData(
                currentData?.tagData
            )
        }

        // The inner clip radius is the card radius minus the border width, so the images sit
        // inside the rounded card. For example, 36 px minus a 3 px border gives 33 px.
        currentData?.cornerRadius?.let { cornerRadius ->
            val floatValue = ViewUtils.dpToPxFloat(cornerRadius)
            val borderWidth =
                currentData?.imageData?.border?.width?.let { ViewUtils.dpToPxInt(it) } ?: defaultImageBorderWidth
            ViewUtils.clipViewCorners(floatValue - borderWidth, 0, viewPager)
            ViewUtils.clipViewCorners(floatValue - borderWidth, 0, image)
            ViewUtils.setRoundedOutline(floatValue, 0, this)
        } ?: run {
            ViewUtils.clipViewCorners(dimen18, 0, viewPager)
            ViewUtils.clipViewCorners(dimen18, 0, image)
            ViewUtils.setRoundedOutline(dimen20, 0, this)
        }

        stepperHelper.bind(
            currentData,
            currentData?.stepperData,
            interaction
        )

        // State 1 means the toggle was tapped and uses selectedState. Any other value, including
        // null, uses unselectedState.
        val state =
            if (currentData?.currentAnimationState == 1) currentData?.rightToggleButton?.selectedState else currentData?.rightToggleButton?.unselectedState
        setButtonState(state)
    }

    private fun getSubtitle4Padding(): Float {
        // Width that subtitle4 cannot use: twice the base spacing plus the title's start margin
        // and the stepper's end margin. For example, 12 + 12 + 16 + 8 = 48 px.
        return dimen12 * 2 +
                ((title?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0).toFloat() +
                ((stepperView?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0).toFloat()
    }

    private fun setCustomScrollDuration(duration: Int = scrollDuration) {
        viewPager?.setCustomScrollDuration(duration)
    }

    private fun setButtonIconData(state: State?) {
        // Styles the icon with the state's background and border colors, both white when
        // unresolved, and takes the icon from the iconStart of text data built from the state's
        // title.
        state?.let { data ->
            buttonIcon?.let {
                val iconBgColor = ViewUtils.resolveColor(context, data.bgColor)
                    ?: resources.getColor(R.color.sushi_white)
                ViewUtils.setRoundedStrokeBackground(
                    it,
                    iconBgColor,
                    dimen12,
                    ViewUtils.resolveColor(context, data.borderColor)
                        ?: resources.getColor(R.color.sushi_white),
                    buttonStrokeWidth
                )
                StaticTextViewUtils.setIconData(
                    it,
                    ZTextData.Companion.create(23, data.title).iconStart
                )
            }
        }
    }

    private fun setButtonState(state: State?) {
        // Cancelling comes first because an Animator runs its end listener on cancel. The
        // visibility and scale reset below then overwrite whatever that listener set.
        animatorToHide?.cancel()
        animatorToShow?.cancel()
        state?.let { data ->
            button?.let { buttonView ->
                buttonView.visibility = View.VISIBLE
                // Scale and alpha are reset to 1 because a finished hide animation leaves the
                // button at 0.
                buttonView.scaleX = 1f
                buttonView.alpha = 1f
                val bgColor = ViewUtils.resolveColor(context, data.bgColor)
                    ?: resources.getColor(R.color.sushi_white)
                ViewUtils.setRoundedStrokeBackground(
                    buttonView,
                    bgColor,
                    dimen12,
                    ViewUtils.resolveColor(context, data.borderColor)
                        ?: resources.getColor(R.color.sushi_white),
                    buttonStrokeWidth
                )

                val buttonText = ZTextData.Companion.create(23, data.title)
                StaticTextViewUtils.setTextData(buttonView, buttonText)

                // A blank title turns the state into an icon-only button, styled with the same
                // colors and with the icon from the title's iconStart.
                if (buttonText.text.isNullOrBlank()) {
                    buttonIcon?.visibility = View.VISIBLE
                    buttonIcon?.scaleX = 1f
                    buttonIcon?.alpha = 1f
                    buttonIcon?.let {
                        val iconBgColor = ViewUtils.resolveColor(context, data.bgColor)
                            ?: resources.getColor(R.color.sushi_white)
                        ViewUtils.setRoundedStrokeBackground(
                            it,
                            iconBgColor,
                            dimen12,
                            ViewUtils.resolveColor(context, data.borderColor)
                                ?: resources.getColor(R.color.sushi_white),
                            buttonStrokeWidth
                        )
                    }
                    buttonIcon?.let {
                        StaticTextViewUtils.setIconData(
                            it,
                            buttonText.iconStart
                        )
                    }
                } else {
                    buttonIcon?.visibility = View.GONE
                }
            } ?: run {
                // A missing button view, or a null state, hides both the button and its icon.
                button?.visibility = View.GONE
                buttonIcon?.visibility = View.GONE
            }
        } ?: run {
            button?.visibility = View.GONE
            buttonIcon?.visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        fun onCardClick(snippet: ZV3ImageTextSnippetType57) {
            // The clickAction is sent when present. Otherwise the whole data object goes to the
            // same callback, so a receiver must accept both kinds.
            if (snippet.currentData?.clickAction != null) {
                snippet.interaction?.onZV3ImageTextSnippetType57Click(
                    snippet.currentData?.clickAction
                )
            } else {
                snippet.interaction?.onZV3ImageTextSnippetType57Click(snippet.currentData)
            }
        }

        @JvmStatic
        fun onTopRightIconClick(snippet: ZV3ImageTextSnippetType57) {
            snippet.interaction?.onZV3ImageTextSnippetType57TopRightIconClick(
                snippet.currentData?.metadata, snippet.currentData?.shareButton
            )
        }

        @JvmStatic
        fun onButtonClick(snippet: ZV3ImageTextSnippetType57) {
            snippet.interaction?.onZV3ImageTextSnippetType57ButtonClick(snippet.currentData)
            // The pivot is set to the right edge, so the horizontal collapse shrinks toward the
            // right side.
            snippet.button?.let { it.pivotX = it.measuredWidth.toFloat() }
            // Records the toggle before animating, so a later setData shows selectedState instead
            // of replaying the unselected one.
            snippet.currentData?.currentAnimationState = 1

            snippet.animatorToHide = animateVisibility(snippet.button, View.INVISIBLE)

            // The icon gets the selected state's styling before it animates in. Both animators are
            // stored so a rebind can cancel them.
            snippet.setButtonIconData(snippet.currentData?.rightToggleButton?.selectedState)
            snippet.animatorToShow = animateVisibility(snippet.buttonIcon, View.VISIBLE)
        }

        @JvmStatic
        fun animateVisibility(view: View?, newVisibility: Int): AnimatorSet? {
            // Runs scaleX and alpha together over 200 ms with ease-in-out. The visibility changes
            // only when the set ends. A null view starts nothing and returns null.
            if (view == null) return null
            val scaleAnimator = ObjectAnimator.ofFloat(
                view,
                "scaleX",
                if (newVisibility == View.VISIBLE) 0f else 1f,
                if (newVisibility == View.VISIBLE) 1f else 0f
            )
            scaleAnimator.interpolator = AccelerateDecelerateInterpolator()

            val alphaAnimator = ObjectAnimator.ofFloat(
                view,
                "alpha",
                if (newVisibility == View.VISIBLE) 0f else 1f,
                if (newVisibility == View.VISIBLE) 1f else 0f
            )
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnimator, alphaAnimator)
            animatorSet.duration = 200
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = newVisibility
                }
            })
            animatorSet.start()
            return animatorSet
        }
    }
}
