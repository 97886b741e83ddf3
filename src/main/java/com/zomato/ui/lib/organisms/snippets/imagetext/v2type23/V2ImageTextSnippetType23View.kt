/*
 * Renders a card for a single item. It has an image that switches between a small side thumbnail
 * and a wide expanded picture, a column of title, subtitles, tags and ratings, and either a
 * quantity stepper or a plain button. setData stores the data, sizes the image from width, height
 * or aspect ratio, and picks the expanded or collapsed layout. It then binds the texts, tags,
 * ratings, separators and bottom container, hiding blocks such as subtitle2, the tag rows, the
 * ratings and the bottom container when their data is absent. showExpandedImage and
 * showCollapsedImage share one transition set, the child reordering in setConstraints, and
 * loadImage, which loads a resized URL through Glide with a thumbnail request and falls back to
 * ZImageLoader if that throws. Click and stepper callbacks forward whatever the stored data field
 * holds at the time of the event.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.applyImageData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getFloatDimen
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadZImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setMarginsFromRes
import com.zomato.ui.atomiclib.utils.setMarginsPx
import com.zomato.ui.atomiclib.utils.setPaddingFromRes
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundColor
import com.zomato.ui.atomiclib.utils.setSaturation
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.zimageloader.ZImageLoader

/**
 * Card view that is also DataBindable, so a list adapter can hand it a
 * V2ImageTextSnippetDataType23 through setData. The listener passed at construction is held for
 * the view's lifetime and receives every click, decrement and failed increment.
 */
class V2ImageTextSnippetType23View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetType23Listener? = null,
) : CardView(ctx, attributeSet, defStyleAttr), DataBindable<V2ImageTextSnippetDataType23> {

    // Click handlers read the interaction under this name.
    val listener: V2ImageTextSnippetType23Listener? get() = interaction

    /**
     * Horizontal page-side spacing in pixels. Both full-width sizes below subtract it twice so the
     * expanded image lines up with the page edges.
     */
    private val paddingPageSide = dimenToPx(R.dimen.sushi_spacing_page_side, context)

    private val expandedHeight =
        dimenToPx(R.dimen.expanded_image_menu_item, context)

    /**
     * Screen width minus both side paddings. For example, a 1080 px screen with 48 px side padding
     * gives 1080 − 96 = 984 px.
     */
    private val expandedWidth =
        getScreenWidth(context) - (2 * paddingPageSide)

    private val defaultHeight =
        dimenToPx(R.dimen.v2_23_image_container_new_height, context)

    /**
     * The default, collapsed and thumbnail sizes all read the same two dimens, so they start out
     * equal. Only currentWidth and currentHeight change per item.
     */
    private val defaultWidth =
        dimenToPx(R.dimen.v2_23_image_container_new_width, context)

    private val collapsedHeight =
        dimenToPx(R.dimen.v2_23_image_container_new_height, context)

    private val collapsedWidth =
        dimenToPx(R.dimen.v2_23_image_container_new_width, context)

    /**
     * Holds the same value as expandedWidth. It is used when resolving and preloading the large
     * image URL.
     */
    private val zoomHeight =
        getScreenWidth(context) - (2 * paddingPageSide)

    private val zoomWidth =
        dimenToPx(R.dimen.expanded_image_menu_item, context)

    private val thumbnailHeight =
        dimenToPx(R.dimen.v2_23_image_container_new_height, context)

    private val thumbnailWidth =
        dimenToPx(R.dimen.v2_23_image_container_new_width, context)

    /**
     * Per-item image size in pixels. setData recomputes it from the data, and the collapsed layout
     * and its URL resizing read it.
     */
    private var currentHeight = defaultHeight

    private var currentWidth = defaultWidth

    /**
     * Shared by both expand and collapse, so either direction animates with the same bounds-change
     * and fade settings.
     */
    private val transitions = TransitionSet()

    /**
     * Line limit given to the truncated description in subtitle4 when it is not allowed to expand.
     */
    private val maxLines = 2

    /**
     * Cached once in init and mutated by loadImage on every load. The image view keeps getting
     * this same params object back, with only its width and height changed.
     */
    private val imageLayoutParams: ViewGroup.LayoutParams

    private val bottomRatingContainer: LinearLayout
    private val bottomSeparator: ZSeparator

    private val dietaryTag: ZImageTagView
    private val healthyTagsContainer: FlexboxLayout
    private val image: ZRoundedImageView
    private val imageBorder: LinearLayout
    private val parentContainer: LinearLayout
    private val rating: RatingSnippetItem
    private val ratingText: ZTextView
    private val ratingValue: ZMenuRating
    private val stepper: ZStepper
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val subtitle4: ZTruncatedTextView
    private val subtitle5: ZTextView
    private val subtitle6: ZTextView
    private val subtitle7: ZTextView
    private val tertiaryPillTag: ZImageTagView
    private val textContainer: LinearLayout
    private val textTagsContainer: FlexboxLayout
    private val title: ZTextView
    private val stepperButton: ZButton

    private val bottomContainer: LinearLayout
    private val bottomContainerSeparator: ZSeparator
    private val bottomTitle: ZTextView
    private val bottomTagContainer: LinearLayout
    private val tertiaryPillTagContainer: LinearLayout
    private val bottomTag: ZImageTagView
    private val bottomTagButton: ZTextView
    private val bottomTagButtonIcon: ZIconFontTextView
    private val bottomRatingWithStar: RatingSnippetItem

    /**
     * Optional spacer whose visibility and height come from showDummySpacingView and
     * dummySpacingViewHeight.
     */
    private val dummySpacingView: View?

    @JvmField
    var data: V2ImageTextSnippetDataType23? = null
    /**
     * Delegates to data, so reads and writes through either name see the same value.
     */
    var currentData by ::data

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Asks the atomic provider for a URL sized to the given dimensions. If the provider is not
         * set up, or it returns null, the original URL is returned unchanged, so the result is
         * null only when url is null.
         */
        fun resolveImageUrl(width: Int, height: Int, url: String?): String? {
            val imageSize = SimpleImageDimension(width, height)
            return AtomicInitKt.atomicProvider?.resizeImageUrl(
                url, imageSize
            ) ?: url
        }
    }

    /**
     * Inflation has to come first, because every findViewById below looks inside the inflated
     * layout.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_23, this)
        bottomRatingContainer = findViewById(R.id.bottom_rating_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        dietaryTag = findViewById(R.id.dietary_tag)
        healthyTagsContainer = findViewById(R.id.healthy_tags_container)
        image = findViewById(R.id.image)
        imageBorder = findViewById(R.id.image_border)
        parentContainer = findViewById(R.id.parentLinearContainer)
        rating = findViewById(R.id.rating)
        ratingText = findViewById(R.id.rating_text)
        ratingValue = findViewById(R.id.rating_value)
        stepper = findViewById(R.id.stepper)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle6 = findViewById(R.id.subtitle6)
        subtitle7 = findViewById(R.id.subtitle7)
        tertiaryPillTag = findViewById(R.id.tertiary_pill_tag)
        textContainer = findViewById(R.id.textContainer)
        textTagsContainer = findViewById(R.id.textTagsContainer)
        title = findViewById(R.id.title)
        stepperButton = findViewById(R.id.stepper_button)

        bottomContainer = findViewById(R.id.bottomContainer)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomTagContainer = findViewById(R.id.bottom_tag_container)
        tertiaryPillTagContainer = findViewById(R.id.tertiary_pill_tag_container)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomTagButton = findViewById(R.id.bottom_tag_button)
        bottomTagButtonIcon = findViewById(R.id.bottom_tag_button_icon)
        bottomRatingWithStar = findViewById(R.id.bottom_rating_with_star)

        // Captured after the views are bound, so loadImage can resize the image without allocating
        // new params.
        imageLayoutParams = image.layoutParams as ViewGroup.LayoutParams
        // The card fills the parent's width and wraps its height.
        layoutParams =
            FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Gives the image frame a grey rounded outline in the same colour as its fill.
        imageBorder.setRoundedBackground(
            context.resources.getColor(R.color.sushi_grey_300),
            context.resources.getDimension(R.dimen.sushi_spacing_macro),
            context.resources.getColor(R.color.sushi_grey_300),
            dimenToPx(R.dimen.dimen_point_five, context),
            null
        )
        // Bounds changes run for 225 ms with deceleration. The fade-out runs for 225 / 2 = 112 ms
        // in integer division, so disappearing views are gone before the resize settles.
        val changeBounds: Transition = ChangeBounds().apply {
            interpolator = DecelerateInterpolator()
        }
        val fade: Transition = Fade(Fade.OUT)
        changeBounds.duration = 225.toLong()
        fade.duration = 225 / 2.toLong()
        transitions.addTransition(changeBounds)
        transitions.addTransition(fade)
        // Registers the stepper and image callbacks once at construction. setData may register
        // them again or clear them, depending on isInActive.
        setupClickListeners()
        dummySpacingView = findViewById(R.id.dummy_view_for_spacing)
        // A tap on the card body reports false as the second argument. The stepper button and
        // stepper increment report true.
        setOnClickListener { interaction?.onV2ImageTextSnippetType23Clicked(data, false) }
        radius = resources.getDimension(R.dimen.res_card_corner_radius)
    }

    /**
     * Width left for the description: the screen width minus two item widths for the configured
     * items-per-screen value, plus a fixed padding. For example, 1080 − 2 × 480 + 24 = 144 px.
     */
    private fun getPaddingForDescription(): Float {
        return (getScreenWidth(context) - 2 * ViewUtils2.getItemWidth(
            context,
            getFloatDimen(R.dimen.items_per_screen_v2_image_text_type_23, context)
        )) + resources.getDimension(
            R.dimen.v2_23_item_image_description_padding
        )
    }

    /**
     * Puts the layout into expanded (vertical, image above text) or collapsed (horizontal, text
     * beside image) form. The first child is moved to the end whenever its position does not suit
     * the requested mode.
     */
    private fun setConstraints(showExpandedImage: Boolean) {
        val container = parentContainer
        var firstChild: View? = null
        container?.let {
            firstChild = (if (it.childCount > 0) (it) else null)?.getChildAt(0)
        }

        // Worked case: collapsing with children [image frame, textContainer] finds a first child
        // that is not textContainer, so the frame moves to the end, giving [textContainer, image
        // frame]. Expanding with textContainer first reverses this.
        if (showExpandedImage && firstChild?.id == R.id.textContainer || !showExpandedImage && firstChild?.id != R.id.textContainer) {
            container?.let {
                (if (it.childCount > 0) (it) else null)?.removeViewAt(0)
                it.addView(firstChild)
            }
        }

        val container2 = textContainer

        // Expanded: the text takes the full width with no weight. Collapsed: it gets zero width
        // and weight 1, so it fills whatever space the image leaves.
        if (showExpandedImage) {
            container2.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.0f
            )

            // When a subtitle5 text is present in expanded mode, the text block is shifted up by
            // 17 dp. With no subtitle5 it stays in place.
            val subtitle5Text = data?.subtitle5Data?.text
            if(subtitle5Text.isNullOrBlank())
                container2.translationY = 0f
            else
                container2.translationY = -resources.getDimension(R.dimen.dimen_17)

        } else {
            container2.translationY = 0f
            container2.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
        setTextDataMargin(showExpandedImage)

        // Orientation is set after the reorder and the params change, so all of them fall inside
        // the delayed transition started by the callers.
        container?.let { it.orientation = if (showExpandedImage) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL }

    }

    /**
     * Shows either the data's button or the stepper, never both. The button branch reads this.data
     * while the stepper branch reads the argument; setData passes the same object to both.
     */
    private fun setStepperOrButton(data: V2ImageTextSnippetDataType23?) {
        val buttonData = this.data?.button
        val button = stepperButton
        val stepper = stepper
        if (buttonData != null) {
            stepper.visibility = View.GONE
            ZButton.setButtonData(button, this.data?.button)
            button.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.size_3)
        } else {
            button.visibility = View.GONE
            // Clears the background of the stepper's add button. Then it applies the size type
            // from stepperData, falling back to 4 when none is given.
            val addButton: View? = stepper.findViewById(R.id.button_add)
            addButton?.setBackgroundResource(0)
            val sizeType = data?.stepperData?.sizeType ?: 4
            stepper.setZStepperSizeType(sizeType)
            val shouldHide = data?.stepperData?.shouldHide == true
            if (shouldHide) stepper.visibility = View.GONE else stepper.visibility = View.VISIBLE
        }
    }

    /**
     * The title gets a margin the width of the grid image when expanded, and zero otherwise.
     */
    private fun setTextDataMargin(showExpandedImage: Boolean) {
        val startMargin = if (showExpandedImage) R.dimen.menu_grid_item_image_width_new else R.dimen.dimen_0
        title.setMarginsFromRes(null, null, startMargin)
    }

    /**
     * Makes the separator visible and styles it by type name. An unrecognised type leaves it
     * visible with whatever style it already had.
     */
    private fun setupBottomSeparator(separatorType: SnippetConfigSeparatorType) {
        val separator = bottomSeparator
        separator?.visibility = View.VISIBLE
        when(separatorType.type) {
            "line" -> {
                separator?.setSeparatorColor(ContextCompat.getColor(separator.context, R.color.sushi_grey_300))
            }
            "thick" -> {
                // The thick style pulls the separator out by one base spacing on each side through
                // negative margins and draws it in lighter grey.
                val marginParam = separator?.layoutParams as? ViewGroup.MarginLayoutParams
                marginParam?.setMargins(
                    -(separator.context?.resources?.getDimension(R.dimen.sushi_spacing_base) ?: 0f).toInt(),
                    0,
                    -(separator.context?.resources?.getDimension(R.dimen.sushi_spacing_base) ?: 0f).toInt(),
                    0
                )
                separator?.setSeparatorColor(ContextCompat.getColor(separator.context, R.color.sushi_grey_200))
            }
            "dashed" -> {
                separator?.setZSeparatorType(4)
            }
            "line_end_to_end" -> {
                setViewMargins(separator, null, null, null, null)
                separator?.setSeparatorColor(ContextCompat.getColor(separator.context, R.color.sushi_grey_300))
            }
        }
    }

    /**
     * Resizes the image frame to currentWidth × currentHeight and starts a delayed transition on
     * the parent. It reorders the children into the horizontal layout and loads the
     * thumbnail-sized URL.
     */
    fun showCollapsedImage(loadFull: Boolean) {
        imageBorder?.layoutParams?.width = currentWidth
        imageBorder?.layoutParams?.height = currentHeight
        textContainer?.setMarginsFromRes(R.dimen.dimen_0)
        // beginDelayedTransition records the container's present layout, so the size, margin and
        // order changes around it animate on the next layout pass instead of jumping.
        TransitionManager.beginDelayedTransition(parentContainer, transitions)
        val imageData = data?.imageData
        imageData?.let {
            val zImageDataLarge: ZImageData = ZImageData.Companion.fromImageData(it)
            image.loadZImage(zImageDataLarge)
        }

        setConstraints(false)
        val imageUrl = resolveImageUrl(thumbnailHeight, thumbnailWidth, imageData?.themedImageData?.url)
        loadImage(
            imageUrl,
            currentWidth,
            currentHeight,
            imageData?.placeHolderColor,
            false,
            imageData?.themedImageData?.url
        )

        // When loadFull is set, the large zoom-size image is preloaded so a later expand can show
        // it at once.
        if (loadFull) {
            ZImageLoader.preloadScaled(
                resolveImageUrl(zoomWidth, zoomHeight, imageData?.themedImageData?.url),
                8,
                image.scaleType,
                ZImageLoader.ImageSize(zoomHeight, zoomWidth)
            )
        }
    }

    /**
     * Mirror of showCollapsedImage. It sets the frame to the full expanded size, adds a base
     * margin to the text, switches to the vertical order and loads the zoom-sized URL. When
     * loadFull is set it preloads the thumbnail size.
     */
    fun showExpandedImage(loadFull: Boolean) {
        imageBorder?.layoutParams?.width = expandedWidth
        imageBorder?.layoutParams?.height = expandedHeight
        textContainer?.setMarginsFromRes(R.dimen.sushi_spacing_base)
        TransitionManager.beginDelayedTransition(parentContainer, transitions)
        val imageData = data?.imageData
        imageData?.let {
            val zImageDataLarge: ZImageData = ZImageData.Companion.fromImageData(it)
            image.loadZImage(zImageDataLarge)
        }

        setConstraints(true)
        val imageUrl = resolveImageUrl(zoomWidth, zoomHeight, imageData?.themedImageData?.url)
        loadImage(imageUrl, expandedWidth, expandedHeight, imageData?.placeHolderColor, true, imageData?.themedImageData?.url)

        if (loadFull) {
            ZImageLoader.preloadScaled(
                resolveImageUrl(thumbnailHeight, thumbnailWidth, imageData?.themedImageData?.url),
                8,
                image.scaleType,
                ZImageLoader.ImageSize(thumbnailWidth, thumbnailHeight)
            )
        }
    }

    /**
     * May be called many times, from init and from setData. Each call replaces the previous
     * listeners and re-activates the stepper, which undoes an earlier deactivate.
     */
    fun setupClickListeners() {

        stepper.activate()

        stepperButton.setOnClickListener { interaction?.onV2ImageTextSnippetType23Clicked(data, true) }

        stepper.setStepperInterface(object : ZStepper.StepperInterface {

            override fun onDecrement() {
                interaction?.onV2ImageTextSnippetType23Decremented(data)
            }

            // Reaching the stepper's maximum is reported to the listener as a failed increment.
            override fun onMaxReached() {
                interaction?.onV2ImageTextSnippetType23IncrementFailed(data)
            }

            // An increment is reported as a click with true as the second argument, the same call
            // the stepper button makes.
            override fun onIncrement() {
                interaction?.onV2ImageTextSnippetType23Clicked(data, true)
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data?.stepperData)
                }
            }
        })

        image.setOnClickListener { interaction?.onV2ImageTextSnippetType23Clicked(data, false) }
    }

    /**
     * Sizes the image view, then loads a URL resized for the expanded or current dimensions. The
     * thumbnailUrl request acts as Glide's thumbnail, so it can show first while the larger
     * request completes.
     */
    fun loadImage(
        thumbnailUrl: String?,
        imageWidth: Int,
        imageHeight: Int,
        placeholderColor: ColorData?,
        shouldExpand: Boolean,
        originalUrl: String?
    ) {
        val params = imageLayoutParams
        params.height = imageHeight
        params.width = imageWidth
        image.layoutParams = params

        // The target size depends only on shouldExpand: expanded dimensions when true, the item's
        // current dimensions otherwise. originalUrl is resized, and thumbnailUrl is used as given.
        val targetUrl = if (shouldExpand) {
            resolveImageUrl(expandedHeight, expandedWidth, originalUrl)
        } else {
            resolveImageUrl(currentHeight, currentWidth, originalUrl)
        }

        try {
            val request = Glide.with(image).asDrawable()
                .load(targetUrl)
                .thumbnail(Glide.with(image).asDrawable().load(thumbnailUrl))
            request.into(image)
        } catch (e: Exception) {
            val imageSize = ZImageLoader.ImageSize(imageWidth, imageHeight)
            val drawable: GradientDrawable = ViewUtils2.getPlaceholderDrawable(
                placeholderColor,
                image,
                false
            )
            // The loader's resized load: the thumbnail at the image's size on the colour placeholder.
            ZImageLoader.loadImageResized(
                image, null, thumbnailUrl, null, -2147483647, -2147483647, drawable, null, imageSize, null
            )
        }
    }

    /**
     * Changes the image frame size in place, and only when its params are FrameLayout params and
     * differ from the requested values. Otherwise it does nothing.
     */
    fun setImageLayoutSize(height: Int, width: Int) {
        val params = imageBorder?.layoutParams as? FrameLayout.LayoutParams
        params?.let {
            if (it.width != width || it.height != height) {
                it.width = width
                it.height = height
            }
        }
    }

    /**
     * The data is stored before the null check, so a null bind clears what the callbacks will
     * report but leaves every view as it was.
     */
    override fun setData(data: V2ImageTextSnippetDataType23?) {
        this.data = data
        data ?: return
        // Without an image URL, the image and frame are hidden and the horizontal layout is used.
        // The stepper and button then get margins suited to a card with no picture.
        if (TextUtils.isEmpty(data.imageData?.url)) {
            image.visibility = View.GONE
            imageBorder.visibility = View.GONE
            setConstraints(false)
            stepper.setMarginsPx(
                dimenToPx(R.dimen.dimen_4, context),
                dimenToPx(R.dimen.dimen_0, context),
                dimenToPx(R.dimen.dimen_4, context)
            )
            stepperButton.setMarginsPx(
                null,
                dimenToPx(R.dimen.size22, context)
            )
        } else {
            // Width is the data's dp width converted to pixels, or the default. With a positive
            // aspect ratio the height is width / ratio: 200 px / 1.25 = 160 px. Otherwise the
            // height is the data's dp height or the default.
            currentWidth =
                this.data?.imageData?.width?.let { dpToPx(it) } ?: defaultWidth
            currentHeight =
                if (this.data?.imageData?.aspectRatio != null && (this.data?.imageData?.aspectRatio ?: 0f) > 0) {
                    (currentWidth / this.data?.imageData?.aspectRatio!!).toInt()
                } else {
                    this.data?.imageData?.height?.let { dpToPx(it) } ?: defaultHeight
                }
            // Explicit sizes in the data use the computed values. With neither width nor height
            // set, the frame falls back to the collapsed dimens.
            if (null != this.data?.imageData?.width) {
                setImageLayoutSize(currentHeight, currentWidth)
            } else if (null != this.data?.imageData?.height) {
                setImageLayoutSize(currentHeight, currentWidth)
            } else {
                setImageLayoutSize(collapsedHeight, collapsedWidth)
            }
            imageBorder.visibility = View.VISIBLE
            applyImageData(image, this.data?.imageData, null)
            // Chooses the layout from imageData.isExpanded. Both paths pass true, so the image for
            // the other mode is always preloaded.
            if (data.imageData?.isExpanded == true) {
                showExpandedImage(true)
            } else {
                showCollapsedImage(true)
            }
            // With an image, the stepper is pulled up by a negative 20 dp margin, and the button
            // gets a negative spacing, so both overlap the image area.
            stepper.setMarginsPx(
                dimenToPx(R.dimen.sushi_spacing_micro, context),
                -dimenToPx(R.dimen.size_20, context),
                dimenToPx(R.dimen.sushi_spacing_mini, context)
            )
            stepperButton.setMarginsPx(
                null,
                dimenToPx(R.dimen.sushi_spacing_extra_negative, context)
            )
        }

        // The spacer is shown at the data's height only when showDummySpacingView is true. Its
        // height is changed only when it differs, and only for LinearLayout params.
        val showDummyView = this.data?.showDummySpacingView == true
        if (showDummyView) {
            dummySpacingView?.visibility = View.VISIBLE
            val height = data.dummySpacingViewHeight

            (dummySpacingView?.layoutParams as? LinearLayout.LayoutParams)?.let {
                if (it.height != height) {
                    it.height = height
                }
            }
        } else {
            dummySpacingView?.visibility = View.GONE
        }

        // Int.MIN_VALUE in maxContainerHeight means wrap content. Any other value becomes the
        // container's fixed height.
        val maxHeight = if (this.data?.maxContainerHeight == Int.MIN_VALUE) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            this.data?.maxContainerHeight
        }
        val containerParams = parentContainer.layoutParams
        if (containerParams.height != maxHeight) {
            if (maxHeight != null) {
                containerParams.height = maxHeight
            }
            parentContainer.layoutParams = containerParams
        }

        title.bindTextData(
            ZTextData.Companion.create(34, this.data?.titleData, textColorRes = R.color.sushi_grey_900)
        )

        setTextData(
            subtitle1,
            ZTextData.Companion.create(33, this.data?.subtitleData, textColorRes = R.color.sushi_grey_900)
        )

        // subtitle2 is bound only when its text is non-blank. When subtitle1 has no text, it is
        // shown as normal dark text. When subtitle1 has text, subtitle2 is drawn grey 700 with a
        // strikethrough over its whole length.
        this.data?.subtitle2Data?.text?.takeIf { it.isNotBlank() }?.let { original ->
            if (TextUtils.isEmpty(this.data?.subtitleData?.text)) {
                setTextData(
                    subtitle2,
                    ZTextData.Companion.create(13, this.data?.subtitle2Data, textColorRes = R.color.sushi_grey_900)
                )
                setPaddingFromRes(subtitle2, R.dimen.dimen_0, R.dimen.sushi_spacing_nano, R.dimen.dimen_0, R.dimen.dimen_0)
            } else {
                val string = SpannableString(this.data?.subtitle2Data?.text)
                // original is the same subtitle2 text, so the span covers every character.
                string.setSpan(StrikethroughSpan(), 0, original.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitle2.setTextColor(ContextCompat.getColor(subtitle1.context, R.color.sushi_grey_700))
                subtitle2.setTextViewType(13)
                subtitle2.text = string
                subtitle2.visibility = View.VISIBLE
                setPaddingFromRes(
                    subtitle2, R.dimen.dimen_0, R.dimen.sushi_spacing_nano, R.dimen.dimen_0, R.dimen.dimen_0
                )
            }
        } ?: run {
            subtitle2.visibility = View.GONE
        }

        setTextData(
            subtitle3,
            ZTextData.Companion.create(42, this.data?.subtitle3Data, textColorRes = R.color.sushi_blue_500)
        )

        // subtitle6 and subtitle7 are hidden when their data object is null. A non-null object is
        // handed to the binders even if its text is empty.
        this.data?.subtitle6Data?.let {
            subtitle6.bindTextData(ZTextData.Companion.create(21, it, textColorRes = R.color.sushi_grey_600))
        } ?: run {
            subtitle6?.visibility = View.GONE
        }

        this.data?.subtitle7Data?.let {
            setTextData(subtitle7, ZTextData.Companion.create(21, it, textColorRes = R.color.sushi_grey_600))
        } ?: run {
            subtitle7?.visibility = View.GONE
        }

        // Truncation is set up only when shouldExpandDescription is exactly false. Tapping the
        // tail then acts as a card click rather than expanding the text.
        if (this.data?.shouldExpandDescription == false) {
            subtitle4.setShowFullTextOnClick(false)
            subtitle4.setTailClickListener { interaction?.onV2ImageTextSnippetType23Clicked(data, false) }
            subtitle4.setTruncatedText(
                this.data?.subtitle4Data?.text ?: "",
                maxLines,
                getPaddingForDescription().toInt()
            )
        }

        // Visibility depends only on whether subtitle4 has text, independent of the truncation
        // branch above.
        subtitle4.visibility = if (TextUtils.isEmpty(this.data?.subtitle4Data?.text)) View.GONE else View.VISIBLE

        // A null or empty tags list hides the row. Otherwise the helper fills it with the list.
        this.data?.tags
            ?.takeIf { it.isNotEmpty() }
            ?.let { tags ->
                val textTagsContainer = textTagsContainer
                textTagsContainer.visibility = View.VISIBLE
                SnippetLayoutHelper.populateTags(
                    textTagsContainer,
                    tags,
                    2
                )
            } ?: run {
            textTagsContainer.visibility = View.GONE
        }

        dietaryTag.bind(this.data?.leftTag)

        // Only the first entry of tags1 is shown, on a rounded background of its colour. The
        // background falls back to grey 100 and uses a 4 dp corner radius.
        val firstTag = this.data?.tags1?.firstOrNull()
        if(firstTag != null) {
            tertiaryPillTagContainer.visibility = View.VISIBLE
            val color = getColorFromData(context, this.data?.tags1?.firstOrNull()?.tagColorData)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
            // The radius-first form: radius (px), colour, view.
            ViewUtils2.setRoundedBackground(
                resources.getDimensionPixelOffset(R.dimen.dimen_4),
                color,
                tertiaryPillTagContainer
            )
            tertiaryPillTag.bind(this.data?.tags1?.firstOrNull())
        } else {
            tertiaryPillTag.visibility = View.GONE
            tertiaryPillTagContainer.visibility = View.GONE
        }

        // The container is cleared on every bind, so old tags never accumulate. It is hidden only
        // when tags2 is null; an empty list leaves it visible with no children.
        with(healthyTagsContainer) {
            visibility = View.VISIBLE
            removeAllViews()
            val inflater = LayoutInflater.from(this@V2ImageTextSnippetType23View.context)
            this@V2ImageTextSnippetType23View.data?.tags2?.forEachIndexed { index, tagData ->
                addView(
                    (tagData?.let {
                        SnippetLayoutHelper.inflateTag(
                            it,
                            this@with,
                            // The dots between tags are added below; the tag keeps the helper's
                            // default spacing.
                            inflater
                        )
                    })
                )
                // A middle dot goes after every tag but the last. For example, three tags give
                // five children: tag, dot, tag, dot, tag.
                if (index < (this@V2ImageTextSnippetType23View.data?.tags2?.size ?: 0) - 1) {
                    val dotView = ZTextView(this@V2ImageTextSnippetType23View.context).apply {
                        text = context.getString(R.string.middle_dot)
                        setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                    }
                    addView(dotView)
                    dotView.setMarginsFromRes(null, R.dimen.sushi_spacing_nano, R.dimen.sushi_spacing_mini)
                }
            } ?: run {
                visibility = View.GONE
            }
        }

        // Shown with its text and numeric rating when bottomRating exists, and hidden otherwise.
        with(bottomRatingContainer) {
            visibility = View.VISIBLE
            this@V2ImageTextSnippetType23View.data?.bottomRating?.let { bottomRating ->
                setTextData(
                    ratingText,
                    ZTextData.Companion.create(13, bottomRating.textData, textColorRes = R.color.sushi_grey_600)
                )
                ratingValue.setRating(RatingData().apply { value = bottomRating.value })
            } ?: run {
                visibility = View.GONE
            }
        }

        this.data?.ratingData?.let { ratingData ->
            rating.setVisibility(View.VISIBLE)
            // solo_star wraps the star data in ZStarRatingData. bar fills in a missing background
            // colour with yellow 100 and a missing border with yellow 300. Any other type is
            // passed through unchanged.
            if(ratingData.ratingType == "solo_star") {
                val type = ratingData.ratingType
                val starData = ratingData.ratingData as? StarRatingData
                val starRatingData = ZStarRatingData(starData)
                rating.setRatingSnippetItem(RatingSnippetItemData(type, starRatingData))
            } else if (ratingData.ratingType == "bar") {
                val barRatingData = ratingData.ratingData
                val barRatingDataCasted = barRatingData as? BarRatingData
                barRatingDataCasted?.let { rating ->
                    rating.containerBackgroundColor = rating.containerBackgroundColor?.let {
                        it
                    } ?: ColorData("yellow", "100")
                    rating.containerBorderColor = rating.containerBorderColor?.let {
                        it
                    } ?: ColorData("yellow", "300")
                }
                val data = RatingSnippetItemData("bar", barRatingDataCasted)
                this@V2ImageTextSnippetType23View.rating.setRatingSnippetItem(data)
            } else {
                rating.setRatingSnippetItem(ratingData)
            }
            // A shown rating gets a small margin. A hidden one has its margin reset to zero so no
            // gap remains.
            rating.setMarginsFromRes(null, null, R.dimen.sushi_spacing_micro)
        } ?: run {
            rating.setMarginsFromRes(null, null, R.dimen.dimen_0)
            rating.setVisibility(View.GONE)
        }

        setTextData(
            subtitle5,
            ZTextData.Companion.create(21, this.data?.subtitle5Data, textColorRes = R.color.sushi_grey_500)
        )

        // Inactive items have their image desaturated, the stepper deactivated and both click
        // listeners removed. Active or unspecified items get full colour and fresh listeners, so a
        // recycled view recovers from an earlier inactive bind.
        this.data?.isInActive?.let {
            val isInActive = this.data?.isInActive == true
            if (isInActive) {
                setSaturation(image, 0f)
                stepper.deactivate()
                stepper.setOnClickListener(null)
                stepperButton.setOnClickListener(null)
            } else {
                setSaturation(image, 1f)
                setupClickListeners()
            }
        } ?: run {
            setSaturation(image, 1f)
            setupClickListeners()
        }

        data.bottomSeparator?.snippetConfigSeparatorType?.let {
            setupBottomSeparator(it)
        } ?: run {
            bottomSeparator?.visibility = View.GONE
        }

        (data.borderColor?.type?.takeIf { it.isNotEmpty() } != null).let {
            if(it)
            setPaddingFromRes(
                this,
                R.dimen.dimen_10,
                R.dimen.dimen_5,
                R.dimen.dimen_5,
                R.dimen.dimen_10
            ) else
            setPaddingFromRes(
                this,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }

        // Background and border colours come from the data, falling back to the surface-primary
        // and border-moderate theme tokens.
        setRoundedBackground(
            getColorFromData(context, data.bgColor)
                ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimension(R.dimen.res_card_corner_radius),
            getColorFromData(context, data.borderColor)
                ?: getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
            getContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
        )

        setStepperOrButton(data)

        // Inside the bottom container, a tag takes precedence over a button. Only the first bottom
        // rating snippet is shown. With neither tag nor button, all tag and button views are
        // hidden.
        this.data?.bottomContainer?.let {
            bottomContainer.visibility = View.VISIBLE
            bottomContainerSeparator.visibility = View.VISIBLE
            bottomTitle.bindTextData(
                ZTextData.Companion.create(
                    21,
                    this.data?.bottomContainer?.titleData,
                    textColorRes = R.color.sushi_grey_900
                )
            )
            this.data?.bottomContainer?.bottomRatingSnippetData
                ?.getOrNull(0)?.let {
                    bottomRatingWithStar.setRatingSnippetItemWithVisibility(it)
                }

            if(this.data?.bottomContainer?.tag != null) {
                bottomTagContainer?.visibility = View.VISIBLE
                val color = getColorFromData(context, this.data?.bottomContainer?.tag?.tagColorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
                ViewUtils2.setRoundedBackground(
                    resources.getDimensionPixelOffset(R.dimen.dimen_4),
                    color,
                    bottomTagContainer
                )

                bottomTag?.let { bottomTag ->
                    bottomTag.bind(this.data?.bottomContainer?.tag)
                }
                bottomTagButton?.visibility = View.GONE
                bottomTagButtonIcon?.visibility = View.GONE
            } else {
                if(this.data?.bottomContainer?.button != null) {
                    bottomTagContainer?.visibility = View.GONE
                    bottomTag?.visibility = View.GONE
                    this.data?.bottomContainer?.button?.let {
                        // The button's text and suffix icon are tinted red 500. The text binding
                        // also passes the theme's 500 colour attribute.
                        bottomTagButton.bindTextData(
                            ZTextData.Companion.create(
                                21,
                                TextData(it.text),
                                textColorAttr = R.attr.themeColor500,
                                textColorRes = R.color.sushi_red_500
                            )
                        )
                        bottomTagButtonIcon.setIconData(
                            it.suffixIcon,
                            textColor = ContextCompat.getColor(context, R.color.sushi_red_500)
                        )
                    }
                } else {
                    bottomTagButton?.visibility = View.GONE
                    bottomTagContainer?.visibility = View.GONE
                    bottomTagButtonIcon?.visibility = View.GONE
                    bottomTag?.visibility = View.GONE
                }
            }

        } ?: run {
            // With no bottom container data, both the container and its separator are hidden.
            bottomContainer.visibility = View.GONE
            bottomContainerSeparator.visibility = View.GONE
        }
    }
}
