/*
 * Renders one catalogue recommendation card inside a recycler cell from a
 * ZCatalogueRecommendationSnippetType1 object, and reports button taps, stepper events and first
 * views to an optional interaction. The cell inflates its layout asynchronously, and
 * onViewInflated looks up every child view, so it must run before setData for the setup helpers to
 * reach anything. setData stores the object in snippetData and then runs one helper per area:
 * text, images, rating, tags, button, stepper, background and separator. Those helpers read from
 * the same stored object. Every child reference is nullable, and each helper skips a view that was
 * not found instead of failing.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type25.ClickDispatcher
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.BaseSnippetInteraction
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * The interaction may be null. In that case clicks and view events are simply not reported, while
 * binding still works.
 */
class CatalogueRecommendationSnippetType1ViewHolder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CatalogueRecommendationInteraction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<ZCatalogueRecommendationSnippetType1> {

    /**
     * The dimension and colour fields below are resolved once from the construction context and
     * reused on every bind.
     */
    private val defaultCornerRadius = ViewUtils.getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()
    private val hairlineWidth = ViewUtils.getDimenPx(R.dimen.dimen_point_five, context)
    private val spacingMacro: Int = ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, context)
    private val spacingBase: Int = ViewUtils.getDimenPx(R.dimen.sushi_spacing_base, context)
    private val defaultBorderColor = ThemeUtils.getColorFromAttr(R.attr.color_base_grey_300, context)
    private val defaultBackgroundColor = ThemeUtils.getColorFromAttr(R.attr.color_base_white, context)

    /**
     * Sets the card background and border, choosing each value from the data and falling back to a
     * default. The corner radius comes from cornerRadius first, then border.radius, then the
     * spacing default, so cornerRadius wins whenever both are set. The border colour uses only the
     * first entry of border.colors, and an empty or missing list falls back to grey 300.
     */
    private fun setupBackground(type: ZCatalogueRecommendationSnippetType1?) {
        with(type) {
            val backgroundColor = ViewUtils.getColor(context, this?.bgColor) ?: defaultBackgroundColor
            val cornerRadius = this?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) }
                ?: this?.border?.radius?.let { ViewUtils.floatDpToPxF(it) }
                ?: defaultCornerRadius
            val borderColor = ViewUtils.getColor(
                context,
                this?.border?.colors?.let { ListUtils.getItemOrNull(0, it) }
            ) ?: defaultBorderColor
            // If no border width is given, the border is a hairline. The same width is used again
            // in setupImages to inset the image, so the two must stay in step.
            val borderWidth = this?.border?.width?.let { ViewUtils.floatDpToPxInt(it) } ?: hairlineWidth
            ViewUtils.setRoundedBackgroundWithBorder(
                this@CatalogueRecommendationSnippetType1ViewHolder,
                backgroundColor,
                cornerRadius,
                borderColor,
                borderWidth
            )
        }
    }

    /**
     * The button background is chosen in this order: an explicit bgColor, then the accent colour
     * when the button type is exactly "solid", then transparent for any other type or a null type.
     */
    private fun setupButtons(type: ZCatalogueRecommendationSnippetType1?) {
        bottomButton?.apply {
            setButtonData(type?.bottomButton, R.dimen.dimen_0)
        }
        bottomButton?.setBackgroundColor(
            ViewUtils.getColor(context, type?.bottomButton?.bgColor)
                ?: if (type?.bottomButton?.type == "solid") {
                    ThemeUtils.getColorFromAttr(R.attr.colorAccent, context)
                } else {
                    ThemeUtils.getColorFromAttr(R.attr.color_base_transparent, context)
                }
        )
        bottomButton?.apply {
            // The corner radius falls back to mini spacing when the button data has no border
            // radius.
            cornerRadius = type?.bottomButton?.border?.radius?.let { ViewUtils.floatDpToPxInt(it) }
                ?: ViewUtils.getDimenPx(
                    R.dimen.sushi_spacing_mini,
                    this@CatalogueRecommendationSnippetType1ViewHolder.context
                )
        }
    }

    /**
     * Loads the main image, the bottom-left image and the two subtitle icons, then fits the main
     * image inside the card's border.
     */
    private fun setupImages(type: ZCatalogueRecommendationSnippetType1?) {
        with(type) {
            ViewUtils.loadImageWithPlaceholder(
                image,
                this?.imageData,
                1.0566f,
                null,
                ColorData(bg = BucketData(ColorToken.COLOR_BASE_GREY_200))
            )
            // The image is padded by the border width on the left, top and right so that the
            // border stays visible around it. The bottom padding is femto spacing instead.
            val borderWidth = this?.border?.width?.let { ViewUtils.floatDpToPxInt(it) } ?: hairlineWidth
            ViewUtils.setViewPadding(
                image,
                borderWidth,
                borderWidth,
                borderWidth,
                this@CatalogueRecommendationSnippetType1ViewHolder.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
            // The clip radius is the card's outer radius minus the border width, so the image
            // corners follow the inner edge of the border. For example, a 12px radius with a 1px
            // border clips the image at 11px.
            ViewUtils.clipToRoundedCorners(
                (this?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) }
                    ?: this?.border?.radius?.let { ViewUtils.floatDpToPxF(it) }
                    ?: defaultCornerRadius) - borderWidth,
                0,
                image
            )
            // The overlay is clipped with the same inner radius so that it lines up exactly with
            // the image.
            ViewUtils.clipToRoundedCorners(
                (this?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) }
                    ?: this?.border?.radius?.let { ViewUtils.floatDpToPxF(it) }
                    ?: defaultCornerRadius) - borderWidth,
                0,
                imageOverlayView
            )
            // This reads snippetData rather than the parameter, which works because setData
            // assigns snippetData before calling this helper. A bgColor that cannot be resolved
            // and a missing bgColor both end in transparent.
            snippetData?.imageData?.bgColor?.let { bgColor ->
                image?.setBackgroundColor(
                    ViewUtils.getColor(context, bgColor) ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                )
            } ?: run {
                image?.setBackgroundColor(
                    ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                )
            }
            // The overlay is shown only when there is an image URL, so a card without an image
            // does not draw an overlay over its placeholder.
            imageOverlayView?.visibility =
                if (type?.imageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            ViewUtils.loadImage(bottomLeftImage, type?.bottomLeftImage, null)
            ViewUtils.setImageDimensions(
                bottomLeftImage,
                type?.bottomLeftImage,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_extra
            )
            ViewUtils.loadZImage(subtitle1Image, type?.subtitleImageData, null)
            ViewUtils.setZImageSizeByRatio(subtitle1Image, type?.subtitleImageData, 4.643f, R.dimen.dimen_14)
            ViewUtils.loadZImage(subtitle2Image, type?.subtitle2ImageData, null)
            ViewUtils.setZImageSizeByRatio(
                subtitle2Image,
                type?.subtitle2ImageData,
                1f,
                R.dimen.sushi_spacing_base
            )
        }
    }

    /**
     * The rating view is shown and filled only when ratingData is present. Otherwise it is hidden,
     * which also clears a rating left over from a previously bound item.
     */
    private fun setupRating(type: ZCatalogueRecommendationSnippetType1?) {
        type?.ratingData?.let { ratingData ->
            ratingView?.let { ratingSnippet ->
                ratingSnippet.visibility = View.VISIBLE
                ratingSnippet.setRatingSnippetItem(ratingData)
            }
        } ?: run {
            ratingView?.visibility = View.GONE
        }
    }

    private fun setupSeparator(type: ZCatalogueRecommendationSnippetType1?) {
        bottomSeparator?.apply {
            ViewUtils.setSeparator(this, type?.bottomSeparator)
        }
    }

    /**
     * Configures the stepper from the item limits and from any saved stepper state.
     */
    private fun setupStepper(type: ZCatalogueRecommendationSnippetType1?) {
        stepper?.apply {
            // countType is 0 only when the maximum quantity is exactly 1. Any other maximum,
            // including no limit at all, gives 1.
            countType = if (type?.itemConfig?.limitConfig?.maxQuantity == 1) 0 else 1
        }
        stepper?.apply {
            // The starting count prefers an explicit stepper count, then the preselection
            // quantity, and finally 0.
            count = type?.stepper?.count ?: type?.itemConfig?.preselectionQuantity ?: 0
        }
        // When there is no limit config, the maximum is Int.MAX_VALUE, so incrementing is never
        // capped here.
        stepper?.maxCount = type?.itemConfig?.limitConfig?.maxQuantity ?: Int.MAX_VALUE
        // Only StepperState.EnabledState activates the stepper. Every other state, and a missing
        // state, deactivates it.
        when (type?.stepper?.activeState) {
            StepperState.EnabledState -> stepper?.activate()
            else -> stepper?.deactivate()
        }
    }

    /**
     * The top-right slot shows either the tag or the image, never both. When a tag is present the
     * image is hidden; otherwise the tag is hidden and the image is sized to a square 20dp slot
     * and loaded.
     */
    private fun setupTags(type: ZCatalogueRecommendationSnippetType1?) {
        type?.topRightTag?.let { topRightTag ->
            topRightTagView?.apply {
                setTagData(topRightTag)
                setBackgroundColorOrGradient(topRightTag)
            }
            topRightImage?.visibility = View.GONE
        } ?: run {
            topRightTagView?.visibility = View.GONE
            topRightImage?.let {
                ViewUtils.setZImageSizeByRatio(
                    it,
                    type?.topRightImageData,
                    1f,
                    R.dimen.dimen_20
                )
            }
            topRightImage?.let { ViewUtils.loadZImage(it, type?.topRightImageData, 1f) }
        }
        // Like setupImages, this reads snippetData, which is the same object as the parameter once
        // setData has run.
        topLeftTag?.bindCentered(snippetData?.topLeftTag)
        topLeftTag?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )
        bottomLeftTag?.let { tagView ->
            type?.bottomLeftTag?.let {
                // This writes into the data object itself. A missing tag image is filled from the
                // tag text's prefix image, and the change persists in the object across later
                // binds.
                it.image = it.image ?: it.tagText?.prefixImage
            }
            tagView.bindCentered(type?.bottomLeftTag)
        }
        // This sizes the tag view's own image child as a square, using the image data resolved
        // above, at the 12dp dimension.
        bottomLeftTag?.image?.let { bottomLeftTagImage ->
            ViewUtils.setImageSizeByRatio(bottomLeftTagImage, type?.bottomLeftTag?.image, 1f, R.dimen.dimen_12)
        }
    }

    /**
     * Binds the title and the subtitles. Each subtitle row container is shown when either its text
     * or its icon URL is non-blank.
     */
    private fun setupTitleAndSubtitles(type: ZCatalogueRecommendationSnippetType1?) {
        StaticTextViewUtils.setStaticTextData(titleText, type?.titleData)
        StaticTextViewUtils.setStaticTextData(subtitle1Text, type?.subtitleData)
        subtitle1Container?.apply {
            visibility = when {
                !type?.subtitleData?.text.isNullOrBlank() -> View.VISIBLE
                !type?.subtitleImageData?.url.isNullOrBlank() -> View.VISIBLE
                else -> View.GONE
            }
        }
        StaticTextViewUtils.setStaticTextData(subtitle2Text, type?.subtitle2Data)
        subtitle2Container?.apply {
            visibility = when {
                !type?.subtitle2Data?.text.isNullOrBlank() -> View.VISIBLE
                !type?.subtitle2ImageData?.url.isNullOrBlank() -> View.VISIBLE
                else -> View.GONE
            }
        }
        StaticTextViewUtils.setStaticTextData(subtitle3Text, type?.subtitle3Data)
        StaticTextViewUtils.setStaticTextData(subtitle5Text, type?.subtitle5Data)
        // Subtitle 4 is a truncating text view. It is shown only when its text is non-null and
        // maxTruncationLineLimit is set; either one missing hides the view.
        snippetData?.subtitle4Data?.takeIf { it.text != null }?.let {
            subtitle4Text?.visibility = View.VISIBLE
            it.maxTruncationLineLimit?.let { maxLine ->
                subtitle4Text?.tailText = it.tailText?.text ?: resources.getString(R.string.read_more_all_small)
                subtitle4Text?.tailColor = it.tailText?.color?.let { color -> ViewUtils.getColor(context, color) }
                    ?: ThemeUtils.getColorFromAttr(R.attr.color_base_grey_800, context)
                subtitle4Text?.apply {
                    ViewUtils.setZTextData(
                        this,
                        ZTextData.create(11, it, null, null, null, null, null, R.attr.color_base_grey_700)
                    )
                }
                // The width passed to truncation is reduced by macro spacing plus twice base
                // spacing. For example, with 4px macro and 16px base spacing, the text is
                // truncated as if 36px narrower.
                subtitle4Text?.setTruncatedText(
                    it.text ?: "",
                    maxLine,
                    (spacingMacro + (spacingBase * 2))
                )
            } ?: run {
                subtitle4Text?.visibility = View.GONE
            }
        } ?: run {
            subtitle4Text?.visibility = View.GONE
        }
    }

    /**
     * The view references below stay null until onViewInflated runs.
     */
    private var bottomButton: ZButton? = null
    /**
     * stepper and snippetData are internal rather than private, so other code in the same module,
     * such as the stepper listener created in onViewInflated, can reach them.
     */
    internal var stepper: ZStepper? = null
    private var bottomSeparator: ZSeparator? = null
    internal var snippetData: ZCatalogueRecommendationSnippetType1? = null
    private var image: ZRoundedImageView? = null
    private var imageOverlayView: View? = null
    private var ratingView: RatingSnippetItem? = null
    private var topRightTagView: ZTag? = null
    private var topLeftTag: ZImageTagView? = null
    private var bottomLeftTag: ZImageTagView? = null
    private var bottomLeftImage: ZRoundedImageView? = null
    private var titleText: StaticTextView? = null
    private var topRightImage: ZRoundedImageView? = null
    private var subtitle1Text: StaticTextView? = null
    private var subtitle1Image: ZRoundedImageView? = null
    private var subtitle1Container: LinearLayout? = null
    private var subtitle2Text: StaticTextView? = null
    private var subtitle2Image: ZRoundedImageView? = null
    private var subtitle2Container: LinearLayout? = null
    private var subtitle3Text: StaticTextView? = null
    private var subtitle4Text: ZTruncatedTextView? = null
    private var subtitle5Text: StaticTextView? = null

    override fun getLayoutId(): Int {
        return R.layout.catalogue_recommendation_snippet_type_1
    }

    /**
     * Each read of this property inflates a new shimmer layout without attaching it, with rounded
     * 16dp corners and the primary surface background.
     */
    override val shimmerView: View get() {
        val inflater = LayoutInflater.from(context)
        val shimmerView = inflater.inflate(
            R.layout.catalogue_recommendation_type_1_shimmer, this, false
        )
        ViewUtils.clipToRoundedCorners(
            shimmerView.resources.getDimension(R.dimen.dimen_16),
            0,
            shimmerView
        )
        // Custom shimmer colours are applied only in light theme. In dark theme the layout keeps
        // its own colours.
        if (!AppThemeHolder.isDarkTheme()) {
            ViewUtils.setShimmerColors(
                shimmerView,
                ThemeUtils.getColorFromAttr(R.attr.color_base_grey_100, shimmerView.context),
                ThemeUtils.getColorFromAttr(R.attr.color_base_grey_400, shimmerView.context)
            )
        }
        shimmerView.setBackgroundColor(
            ThemeUtils.getColorFromAttr(
                R.attr.color_surface_primary,
                shimmerView.context
            )
        )
        return shimmerView
    }

    /**
     * Finds every child view once, right after the asynchronous inflation, then sets up clipping,
     * margins, click handling and the stepper listener.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(R.id.image)
        imageOverlayView = findViewById(R.id.image_overlay_view)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        ratingView = findViewById(R.id.bottom_rating_snippet)
        topRightTagView = findViewById(R.id.top_right_tag)
        topLeftTag = findViewById(R.id.top_left_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        titleText = findViewById(R.id.title)
        subtitle1Text = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle2Text = findViewById(R.id.subtitle2)
        subtitle2Image = findViewById(R.id.subtitle2_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3Text = findViewById(R.id.subtitle3)
        subtitle4Text = findViewById(R.id.subtitle4)
        subtitle5Text = findViewById(R.id.subtitle5)
        bottomButton = findViewById(R.id.bottom_button)
        stepper = findViewById(R.id.dish_stepper)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topRightImage = findViewById(R.id.top_right_image)
        clipChildren = true
        clipToOutline = true
        clipToPadding = true
        ViewUtils.setMarginDimens(this, null, null, null, R.dimen.size_4)
        // This local value hides the field of the same name. Cell corners use mini spacing here,
        // while setupBackground uses the field's larger default.
        val defaultCornerRadius = ViewUtils.getDimenPx(R.dimen.sushi_spacing_mini, context).toFloat()
        ViewUtils.setCellCornerAndColors(
            this,
            defaultCornerRadius,
            ThemeUtils.getColorFromAttr(R.attr.color_base_grey_500, context),
            ThemeUtils.getColorFromAttr(R.attr.color_base_grey_400, context)
        )
        bottomButton?.apply {
            // The click callback reads snippetData when the tap happens, so it always reports the
            // item bound most recently. Before any bind, snippetData is null and the tap is
            // ignored.
            ViewUtils.setClickListenerWithTracking(
                ClickDispatcher(this@CatalogueRecommendationSnippetType1ViewHolder, 4),
                this
            ) {
                snippetData?.let { interaction?.onCRType1ButtonClicked(it) }
            }
        }
        stepper?.stepperInterface = CatalogueRecommendationStepperListener(this)
    }

    /**
     * When the data is null, snippetData is cleared and the method returns without touching any
     * view, so the views keep whatever they showed before.
     */
    override fun setData(type: ZCatalogueRecommendationSnippetType1?) {
        snippetData = type
        if (type == null) return

        setupTitleAndSubtitles(type)
        setupImages(type)
        setupRating(type)
        setupTags(type)
        setupButtons(type)
        setupStepper(type)
        setupBackground(type)
        setupSeparator(type)
        // Update height of the snippet
        val param = layoutParams
        // A missing snippetHeight falls back to WRAP_CONTENT.
        val snippetHeight = snippetData?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // layoutParams is reassigned only when the cell has params and the height actually
        // changes. This avoids requesting a layout on every rebind, and it skips the update while
        // the params are still null.
        if (param != null && param.height != snippetHeight) {
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = snippetHeight
            layoutParams = params
        }

        // The isTracked flag lives on the data object, so onCRType1Viewed fires once per object
        // even when the same object is rebound many times.
        if (snippetData?.isTracked != true) {
            snippetData?.isTracked = true
            interaction?.onCRType1Viewed(type)
        }
    }

    /**
     * Callbacks for this card type. Within this file, only the button click and the first-view
     * callbacks are invoked; the stepper callbacks are left to the listener attached in
     * onViewInflated.
     */
    interface CatalogueRecommendationInteraction : BaseSnippetInteraction {
        fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1IsMaxItemsCountReached(): Boolean?

        fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?)
    }

    companion object

}
