/*
 * Renders a card-style image-and-text snippet from a ZV2ImageTextSnippetDataType16 item. The
 * constructor inflates the layout, looks up each child view once and styles the root container.
 * setData then runs a fixed sequence of helpers, and each helper reads one part of the data to
 * show, hide, size or fill its own views. Some helpers rely on state left by earlier ones:
 * setRightToggleButton reads the topInfoContainer visibility set by setInfoContainer, setTopTitle
 * uses the cornerRadius set in setMultiTagSubtitleImageRadius, and setOverlay reads the stored
 * data field. Taps go to the optional interaction, and the item's isTracked flag limits impression
 * tracking to one report.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.applyStrokeKeepingShape
import com.zomato.ui.lib.utils.VerticalSubtitleView

class V2ImageTextSnippetType16View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = ZERO,
    var interaction: V2ImageTextSnippetType16Interaction? = null
) : ConstraintLayout(context, attributeSet, i), DataBindable<ZV2ImageTextSnippetDataType16> {
    
    /**
     * Holds the last item passed to setData, assigned before any helper runs; the click listener
     * and setOverlay read it, and a null setData call leaves it unchanged.
     */
    internal var data: ZV2ImageTextSnippetDataType16? = null

    /**
     * Cleared at the start of every non-null setData call, so nothing built for a previous item
     * carries over.
     */
    private val spannableBuilder = SpannableStringBuilder()

    /**
     * Width-to-height ratio passed to SnippetViewUtils.setImageDimensions for every top-left
     * image, whether it goes into the two fixed views or into views created at runtime.
     */
    private val topLeftImageAspectRatio = 2.5f
    /**
     * Starts as sushi_corner_radius in init and is replaced on each bind by
     * setMultiTagSubtitleImageRadius; setTopTitle runs later in setData and uses it for the clip
     * outline and the gradient corners.
     */
    internal var cornerRadius: Float
    /**
     * Fallback leading offset in dp for setRootContainerMargin when the first top-left image gives
     * none; being negative, it turns into a positive shift (dpToPx(-4) is -8 at density 2, giving
     * 8 px).
     */
    private val leadingOffset = -4
    /**
     * Pixel spacing between icon and text, passed to ViewUtils2.setTextWithIcon when the bottom
     * container title carries an icon.
     */
    private val textSpacing: Float
    /**
     * Pixel size from dimen_16, used as both width and height of the bottom-left image tag.
     */
    private val imageSize: Int
    /**
     * Default text size for bottomContainerIcon when the data gives no icon size;
     * setRightToggleButton declares its own local iconSize, which hides this field inside that
     * method.
     */
    private val iconSize = 12f
    /**
     * Maximum lines per row passed to SnippetViewUtils.setupVerticalSubtitles.
     */
    private val verticalSubtitleLines = 1

    /**
     * These views are declared nullable and every use goes through ?., so a layout without one of
     * these ids skips that part of the bind instead of failing.
     */
    private val priceStepperContainer: LinearLayout?
    private val restaurantName: ZTextView?
    private val subtitle2: ZTextView?
    private val subtitle3: ZTextView?
    private val subtitle4: ZTextView?
    private val subtitle5: ZTextView?
    private val subtitle5Image: ZRoundedImageView
    private val stepper: ZStepper?
    private val separator: ZSeparator?
    private val multiTagView: ZMultiTagView
    private val bottomContainer: LinearLayout
    private val bottomContainerIcon: ZIconFontTextView
    private val bottomContainerTitle: ZTextView
    private val bottomContainerTopSeparator: GenericSeparatorView
    private val bottomRightTag: ZTag
    private val image: ZRoundedImageView
    private val imageTagContainer: LinearLayout
    private val infoContainerImage: ZRoundedImageView
    private val imageTag: ZImageTagView
    private val infoContainerTitle: ZTextView
    private val infoContainer: LinearLayout
    private val topInfoContainerTitle: ZTextView
    private val topInfoContainer: FrameLayout
    internal val lottieAnimationView: ZLottieAnimationView
    private val ratingSnippet: RatingSnippetItem
    internal val rightAction: ZButton
    private val rightActionContainer: FrameLayout
    private val rightActionLottieContainer: FrameLayout
    private val rootContainer: LinearLayout
    private val imageFrameLayout: FrameLayout
    private val topImage1: ZRoundedImageView
    private val topImage2: ZRoundedImageView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitleImage: ZRoundedImageView
    private val textContainer: LinearLayout
    private val topLeftImageContainer: LinearLayout
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesLayout: LinearLayout
    private val bottomSubtitlesLayout: LinearLayout
    private val topTitleContainer: LinearLayout
    private val topTextTitle: StaticTextView
    private val topTextTitlePrefixImage: ZRoundedImageView
    private val image1: ZRoundedImageView
    private val bottomLeftTag: ZTag
    private val overlayImage: ZRoundedImageView

    /**
     * Extends ToggleInteraction, so setRightToggleButton can pass the same object to
     * ToggleButtonHelper through its cast; the tap handler accepts null, but the click listener
     * only calls it with a bound item.
     */
    interface V2ImageTextSnippetType16Interaction: ToggleInteraction {
        fun onV2ImageTextSnippetType16StepperIncrement(data: ZV2ImageTextSnippetDataType16)
        fun handleV2ImageTextSnippetType16Tap(data: ZV2ImageTextSnippetDataType16?)
    }

    init {
        // Must run before the lookups below, since every findViewById searches the children this
        // inflation adds.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_16, this)
        priceStepperContainer = findViewById(R.id.price_stepper_container)
        restaurantName = findViewById(R.id.restaurant_name)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle5Image = findViewById(R.id.subtitle5_image)
        stepper = findViewById(R.id.stepper)
        separator = findViewById(R.id.seperator)
        multiTagView = findViewById(R.id.multitag_view)
        bottomContainer = findViewById(R.id.bottomContainer)
        bottomContainerIcon = findViewById(R.id.bottomContainerIcon)
        bottomContainerTitle = findViewById(R.id.bottomContainerTitle)
        bottomContainerTopSeparator = findViewById(R.id.bottomContainerTopSeparator)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        image = findViewById(R.id.image)
        imageTagContainer = findViewById(R.id.imageTagContainer)
        infoContainerImage = findViewById(R.id.info_container_image)
        imageTag = findViewById(R.id.image_tag)
        infoContainerTitle = findViewById(R.id.info_container_title)
        infoContainer = findViewById(R.id.info_container)
        topInfoContainerTitle = findViewById(R.id.top_info_container_title)
        topInfoContainer = findViewById(R.id.top_info_container)
        lottieAnimationView = findViewById(R.id.lottieAnimationView)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        rightAction = findViewById(R.id.rightAction)
        rightActionContainer = findViewById(R.id.rightActionContainer)
        rightActionLottieContainer = findViewById(R.id.rightActionLottieContainer)
        rootContainer = findViewById(R.id.root_container)
        imageFrameLayout = findViewById(R.id.image_frame_layout)
        topImage1 = findViewById(R.id.topImage1)
        topImage2 = findViewById(R.id.topImage2)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitleImage = findViewById(R.id.subtitle_image)
        textContainer = findViewById(R.id.textContainer)
        topLeftImageContainer = findViewById(R.id.topLeftImageContainer)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        bottomSubtitlesLayout = findViewById(R.id.llImageBottomSubtitles)
        topTitleContainer = findViewById(R.id.top_title_container)
        topTextTitle = findViewById(R.id.top_text_title)
        topTextTitlePrefixImage = findViewById(R.id.top_text_title_prefix_image)
        image1 = findViewById(R.id.image1)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        overlayImage = findViewById(R.id.overlay_image)
        // Starting radius used until the first bind replaces it.
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano).toFloat()
        textSpacing = resources.getDimensionPixelOffset(R.dimen.dimen_11).toFloat()
        imageSize = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        // Sets the first root background with a grey stroke and a transparent fill; each setData
        // later calls setPrefixImage, which sets the root background again.
        ViewUtils2.setRoundedRectBackground(
            view = rootContainer,
            cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
            backgroundColor = ContextCompat.getColor(context, R.color.color_transparent),
            strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        // Lets children draw into the padding area, and the bottom padding reserves space below
        // the card for that drawing.
        clipToPadding = false
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))

        // Both views get the same raised elevation so they are drawn above views with lower
        // elevation in the same parent.
        topLeftImageContainer.elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
        multiTagView.elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()

        // Fixes the main image's width-to-height ratio at 1.45.
        image.setAspectRatio(1.45f)
        // Forwards a tap only when an item has been bound.
        setOnClickListener {
            data?.let { interaction?.handleV2ImageTextSnippetType16Tap(it) }
        }

        // Gives the root container a state-list animator, so it animates as its view state
        // changes, such as on press.
        rootContainer.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Gives the right action container a white fill and white stroke through
        // applyStrokeKeepingShape, once for the view's lifetime.
        applyStrokeKeepingShape(
            backgroundColor = ContextCompat.getColor(context, R.color.sushi_white),
            view = rightActionContainer,
            strokeColor = ContextCompat.getColor(context, R.color.sushi_white),
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )

        // The stepper listener is attached once here and is not rebound in setData; nothing is
        // attached if the layout has no stepper.
        stepper?.setStepperInterface(StepperListener(this))
    }

    /**
     * A null item is ignored, leaving the previous item's views in place; otherwise the helpers
     * run in a fixed order because some read state that earlier ones set.
     */
    override fun setData(data: ZV2ImageTextSnippetDataType16?) {
        if (data == null) {
            return
        }
        this.data = data
        spannableBuilder.clear()
        setTitleSubtitleImage(data)
        setDataToBottomContainer(data)
        setSubtitlesWithPrefixImages(data)
        setVerticalSubtitles(data)
        setTopLeftImages(data)
        setBottomTagsContainer(data)
        setTopContainer(data)
        setStepperContainer(data)
        setRatingItem(data)
        setRootContainerMargin(data)
        setInfoContainer(data.infoContainer, infoContainer, infoContainerTitle)
        setInfoContainer(data.topInfoContainer, topInfoContainer, topInfoContainerTitle)
        setRightToggleButton(data)
        setMultiTagSubtitleImageRadius(data)
        // A new outline provider is set on every bind, built with a reference to this view.
        rootContainer.outlineProvider = RootContainerOutlineProvider(this)
        setContainerHeight(data)
        setTopTitle(data.topTextContainer)
        setPrefixImage(data.prefixImageData)
        setOverlay(data.overlayContainer)
        // Impression is reported only once per data item
        if (!data.isTracked && v.a != null) {
            // Runs only for items not yet tracked, and only when the guard value is non-null.
            UIKitDataTrackerProviderImpl.trackImpression(data)
        }
        // Set even when the tracking branch was skipped, so a later bind of the same item does not
        // enter it.
        data.isTracked = true
    }
    
    /**
     * Mutates the item's ImageData the first time: if it has no dimension interface, the provider
     * is present and noOfItemsPerScreen is positive, the size is derived from the screen width.
     * Example: width 1080 px and 2.5 items give 432 px wide, and aspectRatio 1.5 gives 288 px
     * high. Later binds reuse that stored size.
     */
    private fun setTitleSubtitleImage(data: ZV2ImageTextSnippetDataType16) {
        data.imageData?.let { imageData ->
            val noOfItemsPerScreen = data.noOfItemsPerScreen
            if (imageData.imageDimensionInterface == null && AtomicInitKt.provider != null && noOfItemsPerScreen != null && noOfItemsPerScreen > 0.0f) {
                val aspectRatio = imageData.aspectRatio ?: 0.0f
                if (aspectRatio > 0.0f) {
                    val screenWidth = ViewUtils2.getScreenWidth(AtomicInitKt.context) / noOfItemsPerScreen
                    imageData.imageDimensionInterface = SimpleImageDimension(screenWidth.toInt(), (screenWidth / aspectRatio).toInt())
                }
            }
        }
        ViewUtils2.setZImageData(image, data.imageData, null)
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
    }

    /**
     * The tag row is hidden only when the right tag, the left image and the left tag are all null;
     * if any one is present, all three setters run.
     */
    private fun setBottomTagsContainer(data: ZV2ImageTextSnippetDataType16) {
        val bottomRightTag = data.bottomRightTag
        if (bottomRightTag == null && data.bottomLeftImage == null && data.bottomLeftTagData == null) {
            imageTagContainer.visibility = View.GONE
        } else {
            imageTagContainer.visibility = View.VISIBLE
            setBottomLeftTag(data)
            setBottomRightTag(data)
            setBottomLeftImage(data)
        }
    }
    
    /**
     * Wraps only the image in a TagData and binds it at imageSize by imageSize.
     */
    private fun setBottomLeftImage(data: ZV2ImageTextSnippetDataType16) {
        val tagData = TagData(imageData = data.bottomLeftImage)
        imageTag.bind(tagData, imageSize, imageSize)
    }

    /**
     * A null tag hides the view; otherwise the tag is drawn on a transparent background, and the
     * font's size, if given, overrides its text size.
     */
    private fun setBottomLeftTag(data: ZV2ImageTextSnippetDataType16) {
        if (data.bottomLeftTagData == null) {
            bottomLeftTag.visibility = View.GONE
            return
        }
        bottomLeftTag.setTagData(data.bottomLeftTagData, bgColor = R.color.color_transparent)
        val textSizeData = data.bottomLeftTagData?.tagText?.font
        val textSize = textSizeData?.let { ViewUtils2.getTextSizeValue(it).toFloat() }
        textSize?.let { bottomLeftTag.setTextSize(it) }
    }

    /**
     * Alpha is the inverse of the data's transparency: 0.3 gives alpha 0.7, and null gives full
     * opacity.
     */
    private fun setBottomRightTag(data: ZV2ImageTextSnippetDataType16) {
        bottomRightTag.setTagData(data.bottomRightTag, R.color.sushi_black)
        val transparency = data.bottomRightTag?.transparency ?: 0.0f
        bottomRightTag.alpha = 1.0f - transparency
    }

    /**
     * Subtitle5's image is set twice, first through setImageData with ratio 3.77 and height
     * size_9, then through setZImageData. Subtitle5 gets a micro start margin only when that image
     * exists, keeping the text next to the image.
     */
    private fun setSubtitlesWithPrefixImages(data: ZV2ImageTextSnippetDataType16) {
        val show = !data.subtitle4?.text.isNullOrEmpty() || !data.subtitle5?.text.isNullOrEmpty()
        // The row shows if either subtitle has non-empty text.
        bottomSubtitlesLayout.setVisibility(if (show) View.VISIBLE else View.GONE)
        ViewUtils2.setTextData(subtitle4, data.subtitle4)
        ViewUtils2.setTextData(subtitle5, data.subtitle5)
        ViewUtils2.setImageData(subtitle5Image, data.subtitle5ImageData, 3.77f, R.dimen.size_9)
        ViewUtils2.setZImageData(subtitle5Image, data.subtitle5ImageData, null)
        subtitle5?.let {
            val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.marginStart = if (data.subtitle5ImageData != null) {
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            } else {
                0
            }
            it.layoutParams = layoutParams
        }
    }

    /**
     * The top separator shows only when the bottom container data has one, with mini inset margins
     * on its inner line. The container itself shows only when its title exists. The title uses
     * setTextWithIcon when either icon string is non-empty and plain setTextData otherwise.
     */
    private fun setDataToBottomContainer(data: ZV2ImageTextSnippetDataType16) {
        val bottomContainerData = data.bottomContainer
        val topSeparator = bottomContainerData?.topSeparator
        if (topSeparator != null) {
            bottomContainerTopSeparator.visibility = View.VISIBLE
            bottomContainerTopSeparator.setData(topSeparator)
            bottomContainerTopSeparator.findViewById<View>(R.id.line_separator)?.let {
                ViewUtils2.setMarginsFromDimens(it, start = R.dimen.sushi_spacing_mini, end = R.dimen.sushi_spacing_mini)
            }
        } else {
            bottomContainerTopSeparator.visibility = View.GONE
        }
        if (data.bottomContainer?.titleData == null) {
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.visibility = View.VISIBLE
        }
        val spacing = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
        val compoundDrawablePadding = bottomContainerTitle
        compoundDrawablePadding.setCompoundDrawablePadding(spacing)

        data.bottomContainer?.let {
            val iconStart = it.titleData?.iconStartIcon
            val iconEnd = it.titleData?.iconEndIcon
            if (!iconStart.isNullOrEmpty() || !iconEnd.isNullOrEmpty()) {
                val hasIconLeft = !iconStart.isNullOrEmpty()
                // The start icon wins when both are set. Example: start null and end set gives
                // hasIconLeft false, the end icon as text, and a count from endIconCount,
                // defaulting to 1.
                val iconText = iconStart ?: (iconEnd ?: "")
                val iconSize = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_100, context).toFloat()
                val titleText = it.titleData?.text?.toString() ?: ""
                // Falls back to sushi_black when the title gives no color.
                val textColor = it.titleData?.getTextColor(compoundDrawablePadding.context)
                    ?: ContextCompat.getColor(context, R.color.sushi_black)
                val iconCount = if (iconStart != null) {
                    it.titleData?.startIconCount ?: 1
                } else {
                    it.titleData?.endIconCount ?: 1
                }
                val iconColor = if (iconStart != null) {
                    it.titleData?.getIconStartColor(context)
                } else {
                    it.titleData?.getIconEndColor(context)
                }
                ViewUtils2.setTextWithIcon(
                    bottomContainerTitle,
                    hasIconLeft,
                    iconText,
                    titleText,
                    iconSize,
                    textColor,
                    textSpacing,
                    iconColor,
                    iconCount,
                    it.titleData?.textViewType
                )
            } else {
                ViewUtils2.setTextData(bottomContainerTitle, it.titleData)
            }
        }
        ViewUtils2.setIconData(bottomContainerIcon, data.bottomContainer?.icon)
        // Uses the icon's own size when given, otherwise the 12f field default.
        bottomContainerIcon.setTextSize(data.bottomContainer?.icon?.size?.toFloat() ?: iconSize)
        // A missing or unresolvable bgColor clears the background, so a color from an earlier bind
        // does not stay.
        data.bottomContainer?.bgColor?.let { ViewUtils2.resolveColor(context, it) }?.let {
            bottomContainer.setBackgroundColor(it)
        } ?: bottomContainer.setBackground(null)
        // Must follow the visibility choice above: a visible separator takes the micro top gap and
        // the container takes femto; with no separator, the two gaps swap so the container keeps
        // the larger one.
        if (bottomContainerTopSeparator.visibility == View.VISIBLE) {
            ViewUtils2.setMarginsFromDimens(bottomContainerTopSeparator, top = R.dimen.sushi_spacing_micro)
            ViewUtils2.setMarginsFromDimens(bottomContainer, top = R.dimen.sushi_spacing_femto)
        } else {
            ViewUtils2.setMarginsFromDimens(bottomContainerTopSeparator, top = R.dimen.sushi_spacing_femto)
            ViewUtils2.setMarginsFromDimens(bottomContainer, top = R.dimen.sushi_spacing_micro)
        }
    }

    /**
     * The separator is shown only together with a top container title.
     */
    private fun setTopContainer(data: ZV2ImageTextSnippetDataType16) {
        val show = data.topContainer?.titleData != null
        separator?.visibility = if (show) View.VISIBLE else View.GONE
        ViewUtils2.setTextData(restaurantName, data.topContainer?.titleData)
    }

    /**
     * Size type defaults to 2 when the stepper data gives none. The outer row stays visible if the
     * stepper or either subtitle is visible afterwards, as left by these calls and setTextData.
     */
    private fun setStepperContainer(data: ZV2ImageTextSnippetDataType16) {
        if (data.stepper != null) {
            stepper?.setVisibility(View.VISIBLE)
            stepper?.setZStepperSizeType(data.stepper?.sizeType ?: 2)
        } else {
            stepper?.setVisibility(View.GONE)
        }
        
        subtitle2?.let { setSubtitleText(it, data) }
        subtitle3?.let { setSubtitleText(it, data) }
        val stepperVisible = stepper?.getVisibility() == View.VISIBLE || subtitle2?.getVisibility() == View.VISIBLE || subtitle3?.getVisibility() == View.VISIBLE
        priceStepperContainer?.setVisibility(if (stepperVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Shared by the bottom info container and the top info container. The background comes from
     * the gradient first, then bgColor, and is otherwise cleared. Alpha is 1 minus the bgColor
     * transparency. The title is built with text type 32, a white default color and the gravity
     * given by its alignment.
     */
    fun setInfoContainer(container: TopContainer?, view: View, titleView: ZTextView) {
        val titleData = container?.titleData
        if (container == null || titleData == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        container.bgGradient?.let { bgGradient ->
            view.background = bgGradient.getLinearGradientColorDrawable(context)
        } ?: ViewUtils2.getColorFromData(context, container.bgColor)?.let { color ->
            view.setBackgroundColor(color)
        } ?: run {
            view.background = null
        }
        view.alpha = 1.0f - (container.bgColor?.transparency?.toFloat() ?: 0.0f)
        ViewUtils2.setImageData(infoContainerImage, container.image, null)
        ViewUtils2.setTextData(
            titleView,
            ZTextData.Companion.create(textType = 32, data = titleData, defaultTextColor = R.color.sushi_white)
        )
        titleView.compoundDrawablePadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context)
        ViewUtils2.setTextGravity(titleView, ViewUtils2.getGravityFromAlignment(titleData.alignment))
    }

    /**
     * Picks the data field by comparing the passed view with the two subtitle fields, so any other
     * view gets no text.
     */
    fun setSubtitleText(view: ZTextView, data: ZV2ImageTextSnippetDataType16) {
        if (view == subtitle2) {
            ViewUtils2.setTextData(view, data.subtitle2)
        }
        if (view == subtitle3) {
            ViewUtils2.setTextData(view, data.subtitle3)
        }
    }

    /**
     * Shows the rating only for a non-empty list; a null or empty list hides it.
     */
    private fun setRatingItem(data: ZV2ImageTextSnippetDataType16) {
        data.ratingData?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.setRatingData(data.ratingSize, it)
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }
    }

    /**
     * Bookmark and collection toggles get a size_45 Lottie with a femto top margin; any other type
     * gets size_28 with a macro margin. The animation view is made square at that size, and a
     * missing uniqueId becomes an empty string.
     */
    private fun setRightToggleButton(data: ZV2ImageTextSnippetDataType16) {
        data.rightToggleButton?.let {
            rightActionContainer.visibility = View.VISIBLE
            rightActionLottieContainer.visibility = View.VISIBLE
            
            val iconSize = if (it.toggleType == "bookmark" || it.toggleType == "collection") {
                val size = ViewUtils2.getDimenPixelOffset(R.dimen.size_45, context)
                ViewUtils2.setMarginsFromDimens(rightActionLottieContainer, top = R.dimen.sushi_spacing_femto)
                size
            } else {
                val size = ViewUtils2.getDimenPixelOffset(R.dimen.size_28, context)
                ViewUtils2.setMarginsFromDimens(rightActionLottieContainer, top = R.dimen.sushi_spacing_macro)
                size
            }
            
            val layoutParams = lottieAnimationView.layoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            lottieAnimationView.layoutParams = layoutParams
            val toggleInteraction = interaction as? ToggleInteraction
            val uniqueId = data.rightToggleButton?.uniqueId ?: ""
            rightAction.context?.let { buttonContext ->
                ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_100, buttonContext)
            }
            ToggleButtonHelper.setupToggleButton(
                rightAction,
                data.rightToggleButton,
                toggleInteraction,
                uniqueId,
                lottieAnimationView,
                rightActionContainer,
                toggleButtonProvider = this.data
            )
            // Depends on setInfoContainer having already run in setData for the top info
            // container: when it is visible, the toggle moves down by size_30.
            ViewUtils2.setMarginsFromDimens(
                rightActionContainer,
                top = if (topInfoContainer.visibility == View.VISIBLE) R.dimen.size_30 else R.dimen.sushi_spacing_macro
            )
        } ?: run {
            rightActionContainer.visibility = View.GONE
            rightActionLottieContainer.visibility = View.GONE
        }
    }

    /**
     * Besides the tags and subtitle image, this sets cornerRadius: the data value in dp is
     * converted to px, otherwise sushi_corner_radius is used. Later helpers in setData read that
     * value.
     */
    private fun setMultiTagSubtitleImageRadius(data: ZV2ImageTextSnippetDataType16) {
        multiTagView.setMultiTagDataWithVisibility(data.multiTagData)
        ViewUtils2.setZImageData(subtitleImage, data.subtitleImageData, null)
        val layoutParams = subtitle.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.marginStart = if (data.subtitleImageData != null) {
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        } else {
            0
        }
        subtitle.layoutParams = layoutParams
        cornerRadius = data.cornerRadius?.let {
            ViewUtils2.dpToPx(it).toFloat()
        } ?: resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
    }

    /**
     * Only a negative leading offset shifts anything. Example: a first image with no offset uses
     * -4 dp, say -8 px, so result is 8 and the image strip moves 8 px left. With a prefix image
     * whose trailing offset is 10 dp (20 px), the root and tags get start -28; with no trailing
     * offset, they get 0.
     */
    private fun setRootContainerMargin(data: ZV2ImageTextSnippetDataType16) {
        val imageLeadingOffset = data.topLeftImages?.firstOrNull()?.imageLeadingOffset
        var result = 0
        if (!data.topLeftImages.isNullOrEmpty()) {
            val leftOffset = ViewUtils2.dpToPx(imageLeadingOffset ?: leadingOffset)
            if (leftOffset < 0) {
                result = leftOffset * -1
            }
        }
        val baseSpacing = AtomicInitKt.getDimensionSize(R.dimen.sushi_spacing_base)
        // The top margin grows by macro spacing plus the given title height only when
        // topTitleTextHeight is set; otherwise it is just base spacing.
        val topTitleHeight = data.topTitleTextHeight?.let {
            AtomicInitKt.getDimensionSize(R.dimen.sushi_spacing_macro) + it
        } ?: 0
        val totalTopMargin = baseSpacing + topTitleHeight
        
        ViewUtils2.setMargins(topLeftImageContainer, start = -result, top = totalTopMargin)
        
        var imageMargin = result
        if (data.prefixImageData != null) {
            var finalTrailingOffset = 0
            val trailingOffset = data.prefixImageData?.imageTrailingOffset
            if (trailingOffset != null) {
                finalTrailingOffset = ViewUtils2.dpToPx(trailingOffset) + result
            }
            imageMargin = -1 * finalTrailingOffset
        }
        
        ViewUtils2.setMargins(rootContainer, start = imageMargin)
        ViewUtils2.setMargins(multiTagView, start = imageMargin, top = totalTopMargin)
    }

    /**
     * With no prefix image, image1 is hidden; otherwise it is sized at ratio 0.75 against size_72
     * and then loaded.
     */
    private fun setPrefixImage(prefixImage: ImageData?) {
        if (prefixImage == null) {
            // Without a prefix image, the root gets the larger 4-size radius. With one, it gets
            // the pico radius instead; both with no fill and no stroke.
            ViewUtils2.setRoundedRectBackground(rootContainer, ContextCompat.getColor(context, R.color.color_transparent), resources.getDimension(R.dimen.size_4))
            image1.visibility = View.GONE
            return
        }
        ViewUtils2.setRoundedRectBackground(rootContainer, ContextCompat.getColor(context, R.color.color_transparent), resources.getDimension(R.dimen.sushi_spacing_pico))
        SnippetViewUtils.setImageDimensions(image1, prefixImage, 0.75f, R.dimen.size_72)
        ViewUtils2.loadImage(image1, prefixImage)
    }

    /**
     * An overlay tints the main image with its color, or filter 0 if the color does not resolve,
     * and sets the overlay image. Without one, the bound item's image filter is applied if
     * present, otherwise the filter is cleared, and the overlay image is hidden.
     */
    private fun setOverlay(overlayData: V2ImageTextSnippetType16OverlayContainerData?) {
        overlayData?.let {
            image.setColorFilter(ViewUtils2.getColorFromData(context, it.color) ?: 0)
            ViewUtils2.setImageData(overlayImage, it.image, null)
        } ?: run {
            data?.imageData?.imageFilter?.let { imageFilter ->
                ViewUtils2.applyImageFilter(image, imageFilter)
            } ?: run {
                image.colorFilter = null
            }
            overlayImage.visibility = View.GONE
        }
    }

    private fun setContainerHeight(data: ZV2ImageTextSnippetDataType16) {
        // Int.MIN_VALUE means no cap. In that case the height becomes WRAP_CONTENT; any other
        // value is used as a pixel height.
        val height = if (data.maxContainerHeight == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else data.maxContainerHeight
        val layoutParams = textContainer.layoutParams
        // An unchanged height returns early, so layoutParams are not reassigned and no layout pass
        // is requested for nothing.
        if (layoutParams.height == height) {
            return
        }
        layoutParams.height = height
        textContainer.layoutParams = layoutParams
    }

    /**
     * The local topInfoContainer here is the topTextTitle view, not the field of the same name.
     * Null data clears the frame's outline, restores a femto top margin and hides the title.
     * Otherwise the frame is clipped with cornerRadius and pulled up by size_27 under the title
     * strip.
     */
    private fun setTopTitle(data: TopContainer?) {
        val topContainerFrame = imageFrameLayout
        val topInfoContainer = topTextTitle
        val topTitleContainerFrame = topTitleContainer
        
        if (data == null) {
            topContainerFrame.setOutlineProvider(null)
            ViewUtils2.setMarginsFromDimens(imageFrameLayout, top = R.dimen.sushi_spacing_femto)
            topInfoContainer.visibility = View.GONE
            topTitleContainerFrame.visibility = View.GONE
        } else {
            topTitleContainerFrame.visibility = View.VISIBLE
            ViewUtils2.setPaddingFromDimens(topTitleContainerFrame, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_base, R.dimen.size_32)
            ViewUtils2.applyClipOutline(cornerRadius, 0, topContainerFrame)
            ViewUtils2.setMargins(imageFrameLayout, top = -AtomicInitKt.getDimensionSize(R.dimen.size_27))
            
            // A prefix image aligns the title to the start beside it; without one, the title is
            // centered.
            if (data.titleData?.prefixImage != null) {
                topInfoContainer.setGravity(Gravity.START)
                ViewUtils2.setImageData(topTextTitlePrefixImage, data.titleData?.prefixImage, null)
            } else {
                topInfoContainer.setGravity(Gravity.CENTER)
            }
            
            // Text type 20, white by default and limited to one line.
            val zTextData = ZTextData.Companion.create(
                textType = 20,
                data = data.titleData,
                defaultTextColor = R.color.sushi_white,
                defaultMaxLines = 1
            )
            StaticTextViewUtils.setTextData(topTextTitle, zTextData)
            
            // The gradient gets a white border by default and zero width unless borderWidth is
            // given in dp; with no gradient, the strip's background is cleared.
            data.bgGradient?.let {
                SnippetViewUtils.setGradientBackground(
                    container = topTitleContainer,
                    gradientColorData = it,
                    cornerRadius = cornerRadius,
                    orientation = ViewUtils2.getGradientOrientation(data.bgGradient) ?: GradientDrawable.Orientation.TOP_BOTTOM,
                    borderColor = ViewUtils2.getColorFromData(context, data.borderColor) ?: ThemeUtils.getColor(context, R.color.sushi_white),
                    borderWidth = data.borderWidth?.let { width -> ViewUtils2.floatDpToPx(width).toInt() } ?: 0
                )
            } ?: run {
                topTitleContainerFrame.setBackground(null)
            }
        }
    }

    /**
     * The local names swap: topContainer2 is topImage1 and gets index 0, topContainer1 is
     * topImage2 and gets index 1. Up to two images reuse those fixed views, and getOrNull gives
     * null for a missing second one. More than two hides them, empties the container and builds
     * one view per image.
     */
    private fun setTopLeftImages(data: ZV2ImageTextSnippetDataType16) {
        val images = data.topLeftImages
        val topContainer1 = topImage2
        val topContainer2 = topImage1
        val topLeftImageContainer = this.topLeftImageContainer

        if (images != null && !images.isEmpty()) {
            topLeftImageContainer.setVisibility(View.VISIBLE)
            val aspectRatio = topLeftImageAspectRatio
            if (images.size <= 2) {
                SnippetViewUtils.setImageDimensions(topContainer2, AndroidUtils.getOrNull(0, images), aspectRatio, R.dimen.dimen_16)
                SnippetViewUtils.setImageDimensions(topContainer1, AndroidUtils.getOrNull(1, images), aspectRatio, R.dimen.dimen_16)
                ViewUtils2.setImageData(topContainer2, AndroidUtils.getOrNull(0, images), null)
                ViewUtils2.setImageData(topContainer1, AndroidUtils.getOrNull(1, images), null)
            } else {
                topContainer2.setVisibility(View.GONE)
                topContainer1.setVisibility(View.GONE)
                topLeftImageContainer.removeAllViews()
                data.topLeftImages?.let {
                    for (imageData in it) {
                        val imageView = ZRoundedImageView(context)
                        // The final size comes from setImageDimensions.
                        imageView.setLayoutParams(ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        ViewUtils2.setImageData(imageView, imageData, null)
                        SnippetViewUtils.setImageDimensions(imageView, imageData, aspectRatio, R.dimen.dimen_16)
                        topLeftImageContainer.addView(imageView)
                        // Applied after addView, so the bottom margin lands on the layout params
                        // the container keeps for the child.
                        ViewUtils2.setMarginsFromDimens(imageView, bottom = R.dimen.size_3)
                    }
                }
            }
        } else {
            topContainer2.setVisibility(View.GONE)
            topContainer1.setVisibility(View.GONE)
            topLeftImageContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Works only when the item implements VerticalSubtitlesProvider and has a list; otherwise both
     * the layout and the view are hidden. Rows use text size 23, the secondary text color and
     * verticalSubtitleLines lines.
     */
    private fun setVerticalSubtitles(data: ZV2ImageTextSnippetDataType16) {
        val verticalSubtitlesProvider = data as? VerticalSubtitlesProvider
        val verticalSubtitles = verticalSubtitlesProvider?.verticalSubtitles
        val verticalSubtitlesLayout = this.verticalSubtitlesLayout
        if (verticalSubtitles != null) {
            SnippetViewUtils.setupVerticalSubtitles(
                verticalSubtitlesLayout.context,
                verticalSubtitles,
                verticalSubtitlesLayout,
                textSize = 23,
                textColor = R.attr.color_text_secondary,
                paddingBetweenLines = R.dimen.sushi_spacing_micro,
                maxLines = verticalSubtitleLines,
                verticalSubtitleView = verticalSubtitleView
            )
        } else {
            verticalSubtitlesLayout.setVisibility(View.GONE)
            verticalSubtitleView.setVisibility(View.GONE)
        }
    }

    // Companion object
    companion object {
        /**
         * Default value for the constructor's third argument.
         */
        const val ZERO = 0
    }
}
