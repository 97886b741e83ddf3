/*
 * A ConstraintLayout card that inflates a fixed layout, binds a V3ImageTextSnippetDataType30 onto
 * its child views, and forwards taps on the card, its two buttons and its stepper to an optional
 * interaction callback. setData first stores the data in snippetData and then works through the
 * view in order: the outer border, the size and fill of the left container, the images, the
 * overlay badges (addImages, which calls updateContainerSize), then texts, buttons, ratings and
 * stepper. The click listeners registered in init read snippetData only when a click happens, so
 * they act on the last bound data and do nothing while it is null. Constraint changes are made by
 * cloning the live layout into a ConstraintSet, editing it and applying it back.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyMargins
import com.zomato.ui.atomiclib.utils.applyScaleType
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.clipToRoundedOutline
import com.zomato.ui.atomiclib.utils.getRoundedDrawable
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.resolveBgColor
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setButtonClickListener
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setSaturation
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.bindTextData
import com.zomato.ui.lib.utils.setImageDimensions
import androidx.core.content.ContextCompat

class V3ImageTextSnippetType30View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal var interaction: V3ImageTextSnippetType30Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType30> {

    companion object {
        /**
         * Used as a zero pixel value for title padding and for the margin of the title's bottom
         * constraint.
         */
        const val ZERO = 0
    }

    /**
     * This value is in pixels. It is the clip radius for bottomTitle and imageGradient, and the
     * fallback corner radius of bgView when leftContainerData gives no cornerRadius.
     */
    private val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * updateContainerSize uses this as the last fallback for both width and height, so with no
     * data and no caller defaults bgView becomes a size_142 square.
     */
    private val defaultWidth = dimenToPx(R.dimen.size_142, context)
    private val titleMarginTop = dimenToPx(R.dimen.sushi_spacing_mini, context)
    private val compactTitleMargin = dimenToPx(R.dimen.sushi_spacing_femto, context)
    private val subtitleIconSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val defaultPadding = dimenToPx(R.dimen.sushi_spacing_femto, context)
    /**
     * This padding replaces defaultPadding only when the data carries a snippetBorder, which
     * leaves room inside the drawn stroke.
     */
    private val borderPadding = dimenToPx(R.dimen.dimen_12, context)
    /**
     * Every overlay badge built in addImages is marked with this tag.
     */
    private val viewTag = "programmatic_view"

    init {
        // Property initializers and init blocks run in the order they are declared. This inflate
        // therefore sits above the findViewById fields; if it came after them, each lookup would
        // run against an empty view.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_30, this)
    }

    private val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    val overlayTextContainer: FrameLayout = findViewById(R.id.overlay_text_container)
    private val bgView: View = findViewById(R.id.bg_view)
    private val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    private val title: ZTextView = findViewById(R.id.title)
    private val topLeftImage: ZRoundedImageView = findViewById(R.id.top_left_image)
    private val imageGradient: View = findViewById(R.id.imageGradient)
    private val bottomTitle: ZTextView = findViewById(R.id.bottom_title)
    private val subtitle1View: ZImageWithTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: ZImageWithTextView = findViewById(R.id.subtitle2)
    private val subtitle3View: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle4View: ZImageWithTextView = findViewById(R.id.subtitle4)
    private val subtitle5View: ZImageWithTextView = findViewById(R.id.subtitle5)
    private val ratingView: RatingSnippetItem = findViewById(R.id.ratingSnippet)
    private val rightRatingView: RatingSnippetItem = findViewById(R.id.right_rating_snippet)
    private val stepperView: ZStepper = findViewById(R.id.stepper)
    /**
     * The type is nullable, and both button listeners and bindings go through safe calls, so a
     * layout without this id is tolerated.
     */
    private val rightButton: ZButton? = findViewById(R.id.right_button)
    private val leftButton: ZButton? = findViewById(R.id.left_button)
    private val leftGuideline: View = findViewById(R.id.guideline_left)

    internal var snippetData: V3ImageTextSnippetDataType30? = null

    /**
     * The stepper is enabled and given a listener here so it works before the first bind. setData
     * sets it again on every bind according to isInactive.
     */
    init {
        clipToRoundedOutline(defaultCornerRadius, view = bottomTitle)
        clipToRoundedOutline(defaultCornerRadius, 0, imageGradient)
        stepperView.enable()

        stepperView.setStepperInterface(StepperInteractionListener(this))
        // The lambda returns early when no data is bound. A tap on the card always reports
        // shouldNavigate as true.
        setOnClickListener{ interaction?.onV3ImageTextSnippetType30Clicked(snippetData ?: return@setOnClickListener , true)}
        leftButton?.let {
            setButtonClickListener(leftButton) {
                snippetData?.let { interaction?.onV3ImageTextSnippetType30LeftButtonClicked(it) }
            }
        }

        rightButton?.let {
            setButtonClickListener(rightButton) {
                snippetData?.let { interaction?.onV3ImageTextSnippetType30RightButtonClicked(it) }
            }
        }
    }

    /**
     * Builds one 30 dp round badge for each image and stacks the badges in overlayTextContainer.
     * Badge i gets a margin of i × 15 dp, so each badge overlaps the one before it by half. The
     * element from forEachIndexed is ignored, and the item is read again with getItemOrNull(index,
     * images), which returns the same entry. The method only adds badges; setData clears the
     * container before calling it.
     */
    fun addImages(images: List<ImageData>) {
        images.forEachIndexed { index, _ ->
            val textViewImage = StaticTextView(context)
            val imageWidth = dpToPx(30)
            val imageHeight = dpToPx(30)
            val layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight)
            textViewImage.run {
                this.layoutParams = layoutParams
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER

                // Text style 20 draws the image's overlayText as the badge label.
                setStaticTextData(
                    ZTextData.build(
                        textType = 20,
                        textData = getItemOrNull(index, images)?.overlayText
                    )
                )

                // A round badge: the corner radius is half the badge width.
                background = getRoundedDrawable(
                    (imageWidth / 2).toFloat(),
                    resolveBgColor(getContext(), getItemOrNull(index, images)?.bgColor)
                        ?: getContext().getColorFromToken(ColorToken.COLOR_BASE_RED_500)
                )
                tag = viewTag
            }

            // The badge is added to the container before setMargins is called, because the margin
            // is applied to the layout params the container has given it.
            overlayTextContainer.addView(textViewImage)
            textViewImage.setMargins(dpToPx(index * 15))
        }

        // The width default covers the whole stack. For three images it is (3 − 1) × 15 + 30 = 60
        // dp, and for one image it is 30 dp. updateContainerSize uses these defaults only when
        // bgImageData has no width or height of its own.
        updateContainerSize(defaultHeight = dimenToPx(R.dimen.size_30, context), defaultWidth = dpToPx((images.size - 1) * 15 + 30))
        // This runs after setData has called bgView.setRoundedBackground, so whenever badges are
        // added, this later call sets bgView's background color.
        bgView.setBackgroundColor(getContext().getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT))
    }

    /**
     * Each dimension is chosen by precedence. First comes the bgImageData width or height,
     * converted from dp. Next comes the caller's default, which is already in pixels. Last comes
     * this.defaultWidth. For example, if bgImageData.height is 100, the height is dpToPx(100). If
     * there is no bgImageData and both arguments are null, bgView becomes a square of size_142.
     */
    fun updateContainerSize(defaultHeight: Int?, defaultWidth: Int?) {
        val data = snippetData
        val bgImageData = data.let { it?.leftContainerData?.bgImageData }
        val containerWidth: Int? = bgImageData.let { it?.width }
        val containerHeight: Int? = bgImageData.let { it?.height }

        val width: Int =
            if (data != null && bgImageData != null && containerWidth != null) {
                dpToPx(containerWidth)
            } else {
                defaultWidth ?: this.defaultWidth
            }

        // The default background size is used for both dimensions
        val height: Int =
            if (data != null && bgImageData != null && containerHeight != null) {
                dpToPx(containerHeight)
            } else {
                defaultHeight ?: this.defaultWidth
            }

        // Each layout param is written only when it differs from the current value, so a rebind
        // with the same size leaves them unchanged.
        if (bgView.layoutParams.width != width) {
            bgView.layoutParams.width = width
        }
        if (bgView.layoutParams.height != height) {
            bgView.layoutParams.height = height
        }
    }

    /**
     * A null argument clears snippetData and returns before any view is touched. The views keep
     * showing the previous binding, but clicks stop reporting because the listeners find no data.
     */
    override fun setData(data: V3ImageTextSnippetDataType30?) {
        snippetData = data
        data ?: return
        // With a border, the card gets a surface-primary fill. The radius is border.radius in dp
        // or dimen_16. The stroke color is the first of border.colors or grey_400. The stroke
        // width is border.width in dp or sushi_spacing_pico. Without a border, the background is
        // cleared and the smaller padding is used.
        data.snippetBorder?.let { border ->
            setRoundedBackground(
                getContext().getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
                (border.radius?.let { floatDpToPx(it) }
                    ?: dimenToPx(R.dimen.dimen_16, context)).toFloat(),
                resolveColor(context, getItemOrNull(0, border.colors)) ?: resources.getColor(R.color.sushi_grey_400),
                border.width?.let { floatDpToPx(it).toInt() }
                    ?: dimenToPx(R.dimen.sushi_spacing_pico, context)
            )
            setPadding(borderPadding, borderPadding, borderPadding, borderPadding)
        } ?: run {
            background = null
            setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }

        // The fill and corner radius come from leftContainerData. The stroke comes from
        // bgImageData.border. When they are absent, the fallbacks are grey_100,
        // defaultCornerRadius, transparent and width 0.
        bgView.setRoundedBackground(
            resolveColor(context, snippetData?.leftContainerData?.bgColorData)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
            snippetData?.leftContainerData?.cornerRadius?.let { floatDpToPx(it) }
                ?: defaultCornerRadius,
            resolveColor(context, snippetData?.leftContainerData?.bgImageData?.border?.colors?.let { getItemOrNull(0, it) })
                ?: ContextCompat.getColor(context, R.color.color_transparent),
            snippetData?.leftContainerData?.bgImageData?.border?.width?.let { floatDpToPx(it).toInt() }
                ?: 0
        )
        bgImage.visibility = View.VISIBLE
        // updateContainerSize is called with null defaults here, so without bgImageData sizes,
        // bgView is sized to size_142 until addImages runs with its own defaults.
        if (snippetData?.leftContainerData != null) {
            updateContainerSize(null, null)
            bgView.visibility = View.VISIBLE
        } else
            bgView.visibility = View.GONE
        leftGuideline.visibility =
            if (snippetData?.leftContainerData != null) View.VISIBLE else View.GONE

        // An empty or missing bgImageData url makes bgImage show leftContainerData.imageData, with
        // a size_120 default and FIT_XY. Otherwise it shows bgImageData, with a size_142 default
        // and CENTER_CROP.
        if (snippetData?.leftContainerData?.bgImageData?.url.isNullOrEmpty()) {
            bgImage.loadImageData(snippetData?.leftContainerData?.imageData, null)
            bgImage.setImageDimensions(snippetData?.leftContainerData?.imageData, R.dimen.size_120, R.dimen.size_120)
            bgImage.applyScaleType(snippetData?.leftContainerData?.imageData?.scaleType ?: ScaleType.FIT_XY)
        } else {
            bgImage.applyScaleType(snippetData?.leftContainerData?.bgImageData?.scaleType ?: ScaleType.CENTER_CROP)
            bgImage.setImageDimensions(snippetData?.leftContainerData?.bgImageData, R.dimen.size_142, R.dimen.size_142)
            bgImage.loadImageData(snippetData?.leftContainerData?.bgImageData, null)
        }
        val constraintSet = ConstraintSet()

        // Badges are cleared before any are added, so rebinding a recycled view does not pile up
        // badges from earlier data. The clone is taken after this line and before the title
        // constraints below are edited.
        overlayTextContainer.removeAllViews()
        constraintSet.clone(this)

        // bgImageData is shown as a single badge, using its own overlayText and bgColor.
        snippetData?.leftContainerData?.bgImageData?.let {
            addImages(listOf(it))
        }

        // Without an images list, the title's bottom constraint is removed and its padding is
        // zeroed. With a list, the title is pinned to the parent bottom and given
        // sushi_spacing_base padding above and below, and then the badges are added. When both
        // bgImageData and images are present, addImages runs twice. Each run starts its offsets at
        // 0, and unless bgImageData supplies a size, the second run's size is the one that stays.
        if (snippetData?.leftContainerData?.images == null) {
            constraintSet.clear(title.id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(this)
            title.setPadding(ZERO, ZERO, ZERO, ZERO)
        } else {
            constraintSet.connect(title.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ZERO)
            constraintSet.applyTo(this)

            val verticalPadding = dimenToPx(R.dimen.sushi_spacing_base, context)
            title.setPadding(ZERO, verticalPadding, ZERO, dimenToPx(R.dimen.sushi_spacing_base, context))

            snippetData?.leftContainerData?.images?.let {
                addImages(it)
            }
        }

        topImage.setImageDimensions(snippetData?.imageData, R.dimen.dimen_18, R.dimen.dimen_18)
        topImage.loadImageData(snippetData?.imageData, null)

        // Text style 44 is used, and the title is limited to 2 lines unless titleData sets
        // maxLines.
        title.applyTextData(
            ZTextData.build(
                textType = 44,
                textData = snippetData?.titleData,
                textColorAttr = R.attr.color_text_primary,
                maxLines = snippetData?.titleData?.maxLines ?: 2
            )
        )

        bottomTitle.setCompoundDrawablePadding(dimenToPx(R.dimen.sushi_spacing_micro, context))
        val bottomTitleData = snippetData?.leftContainerData?.bottomContainerData?.titleData
        // bottomTitle is shown only when the bottom container has titleData. Its background color
        // is set either way, and it falls back to Color.GREEN when no color resolves.
        if (
            bottomTitleData != null
        ) {
            bottomTitle.bindTextData(
                bottomTitleData,
                13
            )
            bottomTitle.visibility = View.VISIBLE
        } else {
            bottomTitle.visibility = View.GONE
        }
        bottomTitle.setBackgroundColor(
            resolveColor(context, snippetData?.leftContainerData?.bottomContainerData?.bgColorData)
                ?: Color.GREEN
        )
        topLeftImage.loadImageData(snippetData?.leftContainerData?.topLeftImageData, null)
        // The gradient is shown only with a top-left image, which it sits behind.
        imageGradient.visibility = if (snippetData?.leftContainerData?.topLeftImageData != null) View.VISIBLE else View.GONE

        // Subtitles 1, 2, 4 and 5 share style 32 in grey_700, with an optional prefix icon spaced
        // by sushi_spacing_micro. Subtitle 3 is a plain ZTextView with style 34 in black.
        subtitle1View.setTextWithPrefixImage(
            rightTextData = ZTextData.build(
                textType = 32,
                textData = snippetData?.subtitle1Data,
                textColorRes = R.color.sushi_grey_700
            ),
            rightPrefixImageData = snippetData?.subtitle1Data?.prefixImage,
            padding = subtitleIconSpacing
        )
        subtitle2View.setTextWithPrefixImage(
            rightTextData = ZTextData.build(
                textType = 32,
                textData = snippetData?.subtitle2Data,
                textColorRes = R.color.sushi_grey_700
            ),
            rightPrefixImageData = snippetData?.subtitle2Data?.prefixImage,
            padding = subtitleIconSpacing
        )
        subtitle3View.applyTextData(
            ZTextData.build(
                textType = 34,
                textData = snippetData?.subtitle3Data,
                textColorRes = R.color.sushi_color_black
            )
        )
        subtitle4View.setTextWithPrefixImage(
            rightTextData = ZTextData.build(
                textType = 32,
                textData = snippetData?.subtitle4Data,
                textColorRes = R.color.sushi_grey_700
            ),
            rightPrefixImageData = snippetData?.subtitle4Data?.prefixImage,
            padding = subtitleIconSpacing
        )
        subtitle5View.setTextWithPrefixImage(
            rightTextData = ZTextData.build(
                textType = 32,
                textData = snippetData?.subtitle5Data,
                textColorRes = R.color.sushi_grey_700
            ),
            rightPrefixImageData = snippetData?.subtitle5Data?.prefixImage,
            padding = subtitleIconSpacing
        )

        // The buttons are bound from data, the same object already stored in snippetData.
        rightButton?.bindButtonData(data.rightButton, R.dimen.sushi_spacing_micro)

        leftButton?.bindButtonData(data.leftButton, R.dimen.sushi_spacing_micro)

        snippetData?.ratingData?.let {
            ratingView.visibility = View.VISIBLE
            ratingView.setRatingSnippetItem(it)
        } ?: run { ratingView.visibility = View.GONE }

        snippetData?.rightRatingData?.let {
            rightRatingView.visibility = View.VISIBLE
            rightRatingView.setRatingSnippetItem(it)
        } ?: run { rightRatingView.visibility = View.GONE }

        // When inactive, the background image is desaturated, the stepper is disabled and its
        // click listener is removed. When active, both are restored and a new listener is
        // attached. Setting both states on every bind stops an inactive state from carrying over
        // when this view is rebound to other data.
        stepperView.bindStepperData(ZStepperData.build(data.stepperData))
        if (snippetData?.isInactive ?: false) {
            bgImage.setSaturation(0f)
            stepperView.disable()
            stepperView.setOnClickListener(null)
        } else {
            bgImage.setSaturation(1f)
            stepperView.enable()
            stepperView.setStepperInterface(StepperInteractionListener(this))
        }

        // This reads visibilities after the bindings above have run. The title gets titleMarginTop
        // when the rating or the top image is visible, and the smaller compactTitleMargin
        // otherwise.
        val marginBetweenViews =
            if (ratingView.visibility == View.VISIBLE || topImage.visibility == View.VISIBLE)
                titleMarginTop
            else
                compactTitleMargin

        // If the layout params are not MarginLayoutParams, the current top margin counts as 0, and
        // margins are reapplied only when the value changes.
        if (((title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != marginBetweenViews) {
            title.applyMargins(topMargin = marginBetweenViews)
        }
    }

    /**
     * init calls the card and button callbacks. The three stepper-related callbacks are not called
     * directly anywhere in this class.
     */
    interface V3ImageTextSnippetType30Interaction {
        fun onV3ImageTextSnippetType30Clicked(snippetData: V3ImageTextSnippetDataType30, shouldNavigate: Boolean)
        fun onV3ImageTextSnippetType30LeftButtonClicked(snippetData: V3ImageTextSnippetDataType30)
        fun onV3ImageTextSnippetType30RightButtonClicked(snippetData: V3ImageTextSnippetDataType30)
        fun onV3ImageTextSnippetType30StepperClicked(snippetData: V3ImageTextSnippetDataType30, isIncrement: Boolean)
        fun onV3ImageTextSnippetType30Decremented(snippetData: V3ImageTextSnippetDataType30?)
        fun onV3ImageTextSnippetType30IncrementFailed(snippetData: V3ImageTextSnippetDataType30?)
    }

    /**
     * Public accessors for a property that is otherwise internal to the module.
     */
    fun getInteraction() = interaction
    fun setInteraction(interaction: V3ImageTextSnippetType30Interaction?){
        this.interaction = interaction
    }
}
