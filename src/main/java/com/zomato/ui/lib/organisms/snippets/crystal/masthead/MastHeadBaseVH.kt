/*
 * Builds an abstract masthead card on a ConstraintLayout. The subclass's layout is inflated in
 * init, child views are looked up once, and all bound data is read back through currentData. Most
 * sizes are fractions of viewConstant, so setupViewSpacingsAndHeight and setupCenterAsset give
 * zero sizes until viewConstant is set. The center asset is a single image, a fixed row of items,
 * or a horizontally scrolling carousel, chosen from the item count and itemsPerScreen. Clicks on
 * the card, buttons, carousel items and overlay all go to
 * BaseInteraction.handleMastHeadClickAction, and toggle buttons also flip their selection and
 * restyle. Overlay and transition images record which image is current in
 * currentData.currentOverlayData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.view.ViewBoundsUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.UIKitDataTrackerProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener.UiTrackingDefaults
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyDimension
import com.zomato.ui.atomiclib.utils.setButtonStyle
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Base view for masthead snippets bound to data of type T; baseInteraction receives every click
 * action raised by the card, and may be null, in which case clicks only track and give haptic
 * feedback.
 */
abstract class MastHeadBaseVH<T : MastHeadBaseData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val baseInteraction: BaseInteraction? = null,
) : ConstraintLayout(context, attrs, defStyle),
    DataBindable<T> {

    val size12 = resources.getDimensionPixelOffset(R.dimen.dimen_12)
    val size8 = resources.getDimensionPixelOffset(R.dimen.size_8)
    val title: StaticTextView
    val topRightButton: ZButton?
    val subtitle1: StaticTextView
    val cardElevation: Float = 8f
    val topImage: ZRoundedImageView
    val centerImage: ZRoundedImageView
    val bgImage: ZRoundedImageView
    val button: ZButton
    private val centerImageCarousel: HorizontalScrollView
    private val spacingView: View
    val lottieView: ZLottieAnimationView
    private val topSpacingView: View
    private val centerImageLayout: LinearLayout
    val topGradientView: View
    val bottomGradientView: View
    /**
     * Base length that every ratio in the companion object is multiplied by; for example,
     * viewConstant 1000 gives a center asset height of 266 px. Left at 0, every ratio-derived size
     * becomes 0.
     */
    var viewConstant = 0f
    /**
     * Width-to-height ratio of the single center image, kept from the last setupCenterAsset call
     * so setupViewSpacingsAndHeight can resize centerImage later without the data; 1.67 when the
     * image data gives none.
     */
    private var centerImageAspectRatio = 1.67f
    /**
     * Declared nullable so a subclass layout without these ids still inflates; every use goes
     * through a safe call.
     */
    val overlayImage: LottieImageView?
    val transitionOverlayImage: LottieImageView?

    abstract val currentData: MastHeadBaseData?

    abstract fun getLayoutId(): Int

    /**
     * Width-to-height ratio of the top image when topImageData has no aspectRatio.
     */
    open val defaultTopImageAspectRatio: Float
        get() = 2.7f

    init {
        // Inflates into this view, so all findViewById calls below must come after it.
        View.inflate(context, getLayoutId(), this)
        title = findViewById(R.id.title)
        topRightButton = findViewById(R.id.top_right_button)
        subtitle1 = findViewById(R.id.subtitle1)
        topImage = findViewById(R.id.top_image)
        centerImage = findViewById(R.id.center_image)
        bgImage = findViewById(R.id.bg_image)
        button = findViewById(R.id.button)
        centerImageCarousel = findViewById(R.id.center_image_carousel)
        spacingView = findViewById(R.id.space_view)
        lottieView = findViewById(R.id.lottie_view)
        topSpacingView = findViewById(R.id.top_spacing)
        centerImageLayout = findViewById(R.id.center_image_layout)
        topGradientView = findViewById(R.id.top_gradient_view)
        bottomGradientView = findViewById(R.id.bottom_gradient_view)
        overlayImage = findViewById(R.id.overlay_image)
        transitionOverlayImage = findViewById(R.id.transition_overlay_image)
        if (centerImageCarousel != null) {
            centerImageCarousel.isHorizontalScrollBarEnabled = false
        }
        // Starts playback as soon as a composition finishes loading, so anything loaded into
        // lottieView plays without a further call.
        lottieView?.setLoadListener { lottieView.playAnimation() }
    }

    /**
     * Not called from setData in this class; a subclass must call it to attach the listeners.
     * Because every handler reads currentData lazily, binding new data does not need the listeners
     * reattached.
     */
    open fun setupClickListeners() {
        ViewUtils2.setClickListenerWithTracking({ _ ->
            baseInteraction?.handleMastHeadClickAction(currentData?.clickAction, null)
        }, this@MastHeadBaseVH) { currentData }
        topRightButton?.let {
            ViewUtils2.setClickListenerWithTracking({ _ ->
                baseInteraction?.handleMastHeadClickAction(currentData?.topRightButton?.clickAction, null)
            }, it) { currentData?.topRightButton }
        }
        // When toggleButtonData is present the toggle path always returns early, so buttonData's
        // click action runs only for cards without toggle data.
        button.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                currentData?.toggleButtonData?.let { toggleButtonData ->
                    if (v.a != null) {
                        UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            currentData?.toggleButtonData
                        )
                    }
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // BaseInteraction extends ToggleInteraction, so the cast fails only when
                    // baseInteraction is null.
                    if (toggleButtonData.toggleType == "collection" || toggleButtonData.toggleType == "bookmark") {
                        ToggleButtonHelper.onToggleClicked(
                            toggleButtonData,
                            baseInteraction as? ToggleInteraction,
                            toggleButtonData.uniqueId ?: ""
                        )
                    } else if (toggleButtonData.toggleType == "notify_me") {
                        baseInteraction?.handleMastHeadClickAction(
                            currentData?.toggleButtonData?.clickAction,
                            null
                        )
                        // Flips the local selection after dispatching; a null isSelected falls
                        // back to true and so becomes false, e.g. null -> !true -> false. The
                        // button is then restyled from the new state.
                        currentData?.toggleButtonData?.isSelected =
                            !(currentData?.toggleButtonData?.isSelected ?: true)
                        setupButtonDataWithIcon()
                    }
                    // Toggle types other than the three checked above get only tracking and haptic
                    // feedback, and still skip the buttonData path.
                    return
                }

                if (v.a != null) {
                    UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        currentData?.buttonData
                    )
                }

                baseInteraction?.handleMastHeadClickAction(
                    currentData?.buttonData?.clickAction,
                    null
                )
            }
        })
        // Tracking uses overlayImageData, but the action comes from currentOverlayData, which
        // after setTransitionImageData is the transition image. An animation's click action is
        // preferred over the image's own, and unlike the other clicks this one passes currentData
        // as the second argument.
        overlayImage?.setOnClickListener {
            if (v.a != null) {
                UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl,
                    currentData?.overlayImageData?.themedImageData
                )
            }

            val clickAction: ActionItemData? = currentData?.currentOverlayData?.themedImageData?.run {
                animationData?.clickAction ?: clickAction
            }
            baseInteraction?.handleMastHeadClickAction(clickAction, currentData)
        }
    }

    /**
     * Clearing stateListAnimator stops state changes such as press from animating this view's
     * properties.
     */
    override fun setData(data: T?) {
        stateListAnimator = null
    }

    /**
     * Binds the overlay and marks it as the current overlay; with no overlay data it hides
     * overlayImage and leaves currentOverlayData unchanged.
     */
    fun setUpOverlayData() {
        currentData?.overlayImageData?.let { data ->
            overlayImage?.let {
                LottieImageView.bindImageData(
                    imageView = it,
                    imageData = data
                )
            }
            currentData?.currentOverlayData = data
        } ?: run {
            overlayImage?.visibility = View.GONE
        }
    }

    /**
     * Plays the transition image over the overlay. The original overlay is hidden when the
     * animation starts and the transition view when it ends; with null data both are hidden at
     * once.
     */
    private fun setTransitionOverlayData(imageData: ImageData?) {
        imageData?.let { data ->
            transitionOverlayImage?.let { imageView ->
                LottieImageView.bindImageData(
                    imageView = imageView,
                    imageData = data,
                    listener = object : LottieAnimationListener(data.animationData) {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            overlayImage?.visibility = View.GONE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            transitionOverlayImage?.visibility = View.GONE
                        }
                    }
                )
            }
        } ?: let {
            overlayImage?.visibility = View.GONE
            transitionOverlayImage?.visibility = View.GONE
        }
    }

    /**
     * Used when all items fit on screen: a fixed row whose height is viewConstant * 0.266 and
     * whose item width is that height * 0.75. The height variable is reused for the item width;
     * with viewConstant 1000 the row is 266 px high and each item 199 px wide. Every item after
     * the first gets start padding.
     */
    private fun setupImageLayout(carouselData: CenterImageCarouselData) {
        centerImageLayout.visibility = View.VISIBLE
        centerImageCarousel.visibility = View.INVISIBLE
        centerImageLayout.removeAllViews()
        val layoutParams = centerImageLayout.layoutParams
        var height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
        layoutParams.height = height
        height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO * DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO).toInt()
        carouselData.imageItemsData?.forEachIndexed { index, data ->
            centerImageLayout.addView(
                getCenterCarouselImageView(data, height, index != 0)
            )
        }
    }

    /**
     * Treats an item as seen only when its bounds lie fully within 0 and the screen width. The
     * child index maps back to imageItemsData, and isTracked limits tracking to once per data item
     * across repeated scroll callbacks. Only the carousel's first child is inspected, which
     * setupCenterAsset makes the item row.
     */
    fun trackCarouselImpressions(data: CenterImageCarouselData) {
        if (centerImageCarousel.childCount != 0) {
            val linearLayoutCarousel = centerImageCarousel[0] as? LinearLayout
            if (linearLayoutCarousel?.childCount != 0) {
                (centerImageCarousel[0] as? LinearLayout)?.let {
                    it.children.forEachIndexed { index, itemView ->
                        if (ViewBoundsUtils.getViewBounds(itemView).left >= 0 &&
                            ViewBoundsUtils.getViewBounds(itemView).right <= ViewUtils2.getScreenWidth()) {
                            val imageTextData: ImageTextData? = data.imageItemsData?.let {
                                AndroidUtils.getOrNull(index, it)
                            }
                            if(imageTextData?.isTracked != true) {
                                if(UIKitDataTrackerProvider.atomicProvider != null) {
                                    UiTrackingDefaults.trackTapWithDefaults(
                                        UIKitDataTrackerProviderImpl, imageTextData
                                    )
                                }
                                imageTextData?.isTracked = true
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Single imageData wins over carousel data. Otherwise more items than itemsPerScreen gives a
     * scrolling carousel, e.g. 5 items at 2.5 per screen, while 2 items gives the fixed row. A
     * missing or zero count or itemsPerScreen leaves both containers empty.
     */
    fun setupCenterAsset(
        centerImageCarouselData: CenterImageCarouselData?,
        imageData: ImageData?,
    ) {
        // Both containers are emptied first so rebinding never stacks old items on new ones.
        centerImageLayout.removeAllViews()
        centerImageCarousel.removeAllViews()
        when {
            imageData != null -> {
                centerImageCarousel.visibility = View.INVISIBLE
                centerImageLayout.visibility = View.INVISIBLE

                // Height is viewConstant * 0.266 and width is ratio * height; with viewConstant
                // 1000 and ratio 1.67, that is 266 px high and 444 px wide.
                centerImage.layoutParams.let { layoutParams ->
                    val aspectRatio = imageData.aspectRatio ?: 1.67f
                    centerImageAspectRatio = aspectRatio
                    val heightFactor = viewConstant * CENTER_ASSET_HEIGHT_RATIO
                    layoutParams.width = (aspectRatio * heightFactor).toInt()
                    layoutParams.height = heightFactor.toInt()
                    centerImage.layoutParams = layoutParams
                }

                ViewUtils2.setImageData(centerImage, imageData, null)
            }
            else -> {
                centerImage.visibility = View.INVISIBLE
                val itemCount = centerImageCarouselData?.imageItemsData?.size
                val itemsPerScreen = centerImageCarouselData?.itemsPerScreen
                if (itemCount != null && itemCount != 0 && itemsPerScreen != null && itemsPerScreen != 0f) {
                    // An Int count is compared with a Float capacity, so fractional capacities
                    // work: 3 items against 2.5 per screen scrolls.
                    if (itemCount > itemsPerScreen) {
                        // setup carousel layout.
                        val textViewWidth = (viewConstant * CENTER_ASSET_HEIGHT_RATIO *
                            DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO
                        ).toInt()
                        if (centerImageCarouselData == null) {
                            centerImageCarousel.removeAllViews()
                            centerImageCarousel.visibility = View.INVISIBLE
                        } else {
                            // View.setOnScrollChangeListener needs API 23, so on older devices
                            // impressions are tracked only by the initial post below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                centerImageCarousel.setOnScrollChangeListener { _, _, _, _, _ ->
                                    trackCarouselImpressions(centerImageCarouselData)
                                }
                            }
                            centerImageLayout.visibility = View.INVISIBLE
                            centerImageCarousel.visibility = View.VISIBLE
                            centerImageCarousel.removeAllViews()

                            // The carousel always spans the full screen width and has the same
                            // height as the other center assets.
                            centerImageCarousel.layoutParams.let {
                                it.width = ViewUtils2.getScreenWidth()
                                it.height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
                                centerImageCarousel.layoutParams = it
                            }

                            // A single horizontal row holds one view per item. Every item gets
                            // start padding, and only the last adds end padding so the row does
                            // not end flush with the screen edge.
                            centerImageCarousel.addView(LinearLayout(context).apply {
                                layoutParams = ConstraintLayout.LayoutParams(
                                    textViewWidth,
                                    (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
                                )
                                orientation = LinearLayout.HORIZONTAL
                                centerImageCarouselData.imageItemsData?.forEachIndexed { index, data ->
                                    this.addView(
                                        getCenterCarouselImageView(
                                            imageTextData = data,
                                            width = textViewWidth,
                                            addStartMargin = true,
                                            addEndMargin = index == centerImageCarouselData.imageItemsData.size - 1
                                        )
                                    )
                                }
                            })
                            // Posting waits for layout, so getViewBounds sees real positions for
                            // the initial impression pass.
                            centerImageCarousel.post {
                                // to track carousel impression on initial load
                                trackCarouselImpressions(centerImageCarouselData)
                            }
                        }
                    } else {
                        centerImageCarouselData?.let { setupImageLayout(it) }
                    }
                }
            }
        }
    }

    /**
     * Builds one item as a FrameLayout of width by viewConstant * 0.266, with padding of dimen_12
     * or the femto spacing on each side. A tap sends the item's own click action.
     */
    fun getCenterCarouselImageView(
        imageTextData: ImageTextData,
        width: Int,
        addStartMargin: Boolean? = false,
        addEndMargin: Boolean? = false,
    ): FrameLayout {
        val viewHeight = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
        val imageTextView = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, viewHeight)
            ViewUtils2.setPaddings(
                view = this,
                start = if (addStartMargin == true) R.dimen.dimen_12 else R.dimen.sushi_spacing_femto,
                end = if (addEndMargin == true) R.dimen.dimen_12 else R.dimen.sushi_spacing_femto
            )
            ViewUtils2.setClickListener({ _ ->
                baseInteraction?.handleMastHeadClickAction(imageTextData.clickAction, null)
            }, this, imageTextData)
        }
        val centerImageTextView = MastHeadImageTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(width, viewHeight)
            // snippetHeight is set before setData so the text view can size its content from it.
            imageTextData.snippetHeight = viewHeight
            setData(imageTextData)
        }
        val images = ZRoundedImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, viewHeight)
            ViewUtils2.setCornerRadius(
                imageTextData.cornerRadius?.let { ViewUtils2.toPx(it) } ?: 0,
                0,
                this
            )
            ViewUtils2.setImageData(this, imageTextData.bgImageData, null)
        }
        // The background image is added first so the text view, added later, is drawn above it.
        imageTextView.addView(images)
        imageTextView.addView(centerImageTextView)
        return imageTextView
    }

    /**
     * buttonData takes priority over toggleButtonData; with neither, the button stays in the
     * layout but is invisible.
     */
    fun setBottomButtonDataWithVisibility() {
        val data = currentData
        if (data?.buttonData != null) {
            ZButton.setButtonData(button, data.buttonData)
        } else if (data?.toggleButtonData != null) {
            setupButtonDataWithIcon()
        } else {
            button.visibility = View.INVISIBLE
        }
        if (data?.buttonData == null && data?.toggleButtonData == null) {
            button.visibility = View.INVISIBLE
        }
    }

    /**
     * Styles the button from the current toggle state. Text color falls back to the base black
     * token and the stroke color, taken from the icon color, falls back to red 500. All
     * ratio-based sizes, including the button height, are then reapplied.
     */
    fun setupButtonDataWithIcon() {
        ZButton.setButtonData(button, getCurrentToggleStateData())
        getCurrentToggleStateDataWithIcon().let {
            button.setButtonStyle(
                it.text,
                ViewUtils2.resolveColorInt(
                    button.context,
                    it.color
                )
                    ?: ViewUtils2.getTokenColor(context, ColorToken.COLOR_BASE_BLACK),
                null,
                it.prefixIcon?.code,
                textSize = ViewUtils2.getDimensionValue(
                    R.dimen.sushi_textsize_200,
                    button.context
                ),
                strokeColorInline = intArrayOf(
                    context?.let { context ->
                        ViewUtils2.resolveColor(
                            context,
                            it.prefixIcon?.color
                        )
                    }
                        ?: ViewUtils2.getTokenColor(context, ColorToken.COLOR_BASE_RED_500)
                )
            )
        }
        setupViewSpacingsAndHeight()
    }

    /**
     * Builds a fresh ButtonData on every call. Only isSelected == true uses selectedState; false,
     * null or missing toggle data use unselectedState. The type is always solid.
     */
    fun getCurrentToggleStateData(): ButtonData =
        currentData?.toggleButtonData
            .let { toggleButtonData ->
                ButtonData().apply {
                    if (toggleButtonData?.isSelected == true) {
                        toggleButtonData.selectedState.let {
                            text = it?.title?.text
                            color = it?.title?.color
                        }
                    } else {
                        toggleButtonData?.unselectedState.let {
                            text = it?.title?.text
                            color = it?.title?.color
                        }
                    }

                    type = "solid"
                    bgColor = toggleButtonData?.bgColor
                }
            }

    /**
     * Adds the prefix icon of the same state that getCurrentToggleStateData chose for the text.
     */
    fun getCurrentToggleStateDataWithIcon(): ButtonData =
        currentData?.toggleButtonData.let { toggleButtonData ->
            getCurrentToggleStateData().apply {
                if (toggleButtonData?.isSelected == true) {
                    prefixIcon = toggleButtonData.selectedState?.icon
                } else {
                    prefixIcon = toggleButtonData?.unselectedState?.icon
                }
            }
        }

    /**
     * End margin is 6 when the button has a suffix icon and 8 otherwise; the top margin follows
     * topIconsMargin. The button also gets a size_32 corner radius and a pico-width border in the
     * intense border color at 0.9 alpha.
     */
    fun setTopRightButtonDataAndDecoration() {
        topRightButton?.setButtonDataWithSize(
            currentData?.topRightButton,
            R.dimen.dimen_0
        )
        if (currentData?.topRightButton?.suffixIcon != null) {
            ViewUtils2.setMarginDimens(
                topRightButton,
                end = R.dimen.size_6,
            )
        } else {
            ViewUtils2.setMarginDimens(
                topRightButton,
                end = R.dimen.size_8,
            )
        }
        ViewUtils2.setMargins(
            topRightButton,
            top = currentData?.topIconsMargin
        )
        topRightButton?.cornerRadius = resources.getDimensionPixelOffset(R.dimen.size_32)
        topRightButton?.strokeColor =
            ViewUtils2.resolveColor(
                context = context,
                colorData = ColorData(
                    alpha = 0.9,
                    bucket = BucketData(ColorToken.COLOR_BORDER_INTENSE)
                )
            )?.let { color ->
                ColorStateList.valueOf(color)
            }
        topRightButton?.strokeWidth =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    }

    /**
     * Reapplies every ratio-based size. With viewConstant 1000: top image 100 px high and 270 px
     * wide at the default 2.7 ratio; center assets at 42 px top margin and 266 px high; title
     * margin 46; subtitle margin 8; button margin 33 and height 75; top spacing 146; bottom
     * spacing 192.
     */
    fun setupViewSpacingsAndHeight() {
        topImage.layoutParams.let { layoutParams ->
            layoutParams.height = (viewConstant * TOP_IMAGE_HEIGHT_RATIO).toInt()
            layoutParams.width = ((currentData?.topImageData?.aspectRatio
                ?: defaultTopImageAspectRatio) * layoutParams.height).toInt()
            topImage.layoutParams = layoutParams
        }

        ViewUtils2.setMargins(
            centerImage,
            top = (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt()
        )

        ViewUtils2.setMargins(
            centerImageCarousel,
            top = (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt()
        )

        ViewUtils2.setMargins(
            centerImageLayout,
            top = (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt()
        )

        // Uses the ratio stored by setupCenterAsset, so the single image keeps its shape when
        // sizes are reapplied later.
        centerImage.layoutParams.let { layoutParams ->
            layoutParams.width = (centerImageAspectRatio * (viewConstant * CENTER_ASSET_HEIGHT_RATIO)).toInt()
            layoutParams.height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
            centerImage.layoutParams = layoutParams
        }

        val carouselLayoutParams = centerImageCarousel.layoutParams
        carouselLayoutParams.width = ViewUtils2.getScreenWidth()
        carouselLayoutParams.height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
        centerImageCarousel.layoutParams = carouselLayoutParams

        val imageLayoutParams = centerImageLayout.layoutParams
        imageLayoutParams.height =
            (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
        centerImageLayout.layoutParams = imageLayoutParams

        ViewUtils2.setMargins(
            title,
            top = (viewConstant * TITLE_TOP_SPACING_RATIO).toInt()
        )
        ViewUtils2.setMargins(
            subtitle1,
            top = (viewConstant * SUBTITLE_TOP_SPACING_RATIO).toInt()
        )

        ViewUtils2.setMargins(
            button,
            top = (viewConstant * BUTTON_TOP_SPACING_RATIO).toInt()
        )
        button.compoundDrawablePadding =
            ViewUtils2.getDimensionValue(R.dimen.sushi_spacing_mini, context).toInt()
        button.height = (viewConstant * BUTTON_HEIGHT_RATIO).toInt()
        topSpacingView.layoutParams = topSpacingView.layoutParams?.apply {
            width = ViewUtils2.getScreenWidth()
            height = (viewConstant * TOP_SPACING_RATIO).toInt()
        }
        spacingView.layoutParams = spacingView.layoutParams?.apply {
            width = ViewUtils2.getScreenWidth()
            height =
                (viewConstant * BOTTOM_SPACING_RATIO).toInt()
        }
    }

    /**
     * Applies a toggle result raised elsewhere only when the payload id matches this card's toggle
     * id; other payloads are ignored.
     */
    fun toggleButtonState(togglePayload: ToggleButtonPayload) {
        if (togglePayload.id == currentData?.toggleButtonData?.id) {
            currentData?.toggleButtonData.let { toggleButtonData ->
                toggleButtonData?.isSelected = togglePayload.selected
                setupButtonDataWithIcon()
            }
        }
    }

    /**
     * Making the transition image current means later overlay taps dispatch its click action.
     */
    fun setTransitionImageData(transitionImageData: TransitionImageData) {
        currentData?.currentOverlayData = transitionImageData.imageData
        setTransitionOverlayData(transitionImageData.imageData)
    }

    /**
     * Fires when either overlay is visible and overlayImage exists; the payload is always
     * overlayImageData, even when only the transition image is showing.
     */
    fun trackOverlayImpressionEvent() {
        if (overlayImage?.visibility == View.VISIBLE || transitionOverlayImage?.visibility == View.VISIBLE) {
            if (overlayImage != null) {
                if(UIKitDataTrackerProvider.atomicProvider != null) {
                    UiTrackingDefaults.trackTapWithDefaults(
                        UIKitDataTrackerProviderImpl, currentData?.overlayImageData
                    )
                }
            }
        }
    }

    /**
     * Extends ToggleInteraction so one listener handles both plain click actions and bookmark or
     * collection toggles.
     */
    interface BaseInteraction : ToggleInteraction {
        fun handleMastHeadClickAction(data: ActionItemData?, universalRvData: UniversalRvData?)
    }

    companion object {
        /**
         * Each ratio is a fraction of viewConstant.
         */
        const val TITLE_TOP_SPACING_RATIO = 0.046f
        const val SUBTITLE_TOP_SPACING_RATIO = 0.008f
        const val BUTTON_HEIGHT_RATIO = 0.075f
        const val CENTER_ASSET_TOP_SPACING_RATIO = 0.042f
        const val CENTER_ASSET_HEIGHT_RATIO = 0.266f
        const val BUTTON_TOP_SPACING_RATIO = 0.033f
        const val TOP_SPACING_RATIO = 0.146f
        const val BOTTOM_SPACING_RATIO = 0.192f
        const val TOP_IMAGE_HEIGHT_RATIO = 0.1

        const val DEFAULT_MASTHEAD_ASPECT_RATIO = 0.781f

        // Runs the dimension conversion but always hands back the unscaled ratio.
        fun getDefaultMastHeadAspectRatio(): Float {
            applyDimension(DEFAULT_MASTHEAD_ASPECT_RATIO)
            return DEFAULT_MASTHEAD_ASPECT_RATIO
        }

        /**
         * Width-to-height ratio of one center carousel item.
         */
        const val DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO = 0.75f

        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_TOP_SPACING_RATIO = 0.022f

        const val DEFAULT_CENTER_CAROUSEL_ITEM_TEXT_TOP_SPACING_RATIO = 0.078f

        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_HEIGHT_RATIO = 0.671f

        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_BOTTOM_SPACING_RATIO = 0.022f

        const val DEFAULT_CENTER_CAROUSEL_ITEM_TEXT_BOTTOM_SPACING_RATIO = 0.0937f

        // The click bodies below as statics, for the app's merged click listeners that dispatch them.
        @JvmStatic
        fun onMastHeadClicked(vh: MastHeadBaseVH<*>) {
            // Like the instance listeners, this reads currentData when called, so it dispatches
            // whatever data is bound at that moment.
            vh.baseInteraction?.handleMastHeadClickAction(vh.currentData?.clickAction, null)
        }

        @JvmStatic
        fun onTopRightButtonClicked(vh: MastHeadBaseVH<*>) {
            vh.baseInteraction?.handleMastHeadClickAction(vh.currentData?.topRightButton?.clickAction, null)
        }

        @JvmStatic
        fun onCenterImageItemClicked(vh: MastHeadBaseVH<*>, imageTextData: ImageTextData) {
            vh.baseInteraction?.handleMastHeadClickAction(imageTextData.clickAction, null)
        }
    }
}
