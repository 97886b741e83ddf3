/*
 * Renders a card that binds a ZV3ImageTextSnippetDataType60 into three text lines, a background
 * image, top-trailing and bottom-trailing images, a button and a vertical subtitle list, and sends
 * taps to an InteractionListener. setData is the only entry point. It stores the data in
 * snippetData, then runs the title, image, button, background and vertical-subtitle setup steps in
 * order and finally applies snippetHeight. The click listeners are set up once in init and read
 * snippetData when a tap happens, so they always act on the most recently bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.setMarginsIfChanged
import com.zomato.ui.atomiclib.utils.setOutlineShadowColors
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.ViewModelBindings
import com.zomato.ui.lib.organisms.snippets.imagetext.applyImageTypeCorners
import com.zomato.ui.lib.utils.bindVerticalSubtitles

/**
 * The JvmOverloads constructors allow inflation from XML. In that case interaction is null, so
 * taps are ignored; the listener can only be supplied at construction.
 */
class ZV3ImageTextSnippetType60 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType60> {

    companion object {
        /**
         * Fallback size of 0 used for the top-trailing frame when the image view has no layout
         * params.
         */
        const val DEFAULT_VALUE = 0
    }

    private var snippetData: ZV3ImageTextSnippetDataType60? = null
    /**
     * Delegates to the snippetData property reference, so reads and writes of currentData go
     * straight to the same field the click listeners use.
     */
    internal var currentData by ::snippetData

    // Default Values
    private val defaultCornerRadius = getDimenPixelOffset(R.dimen.dimen_20, context).toFloat()
    private val defaultBorderWidth = getDimenPixelOffset(R.dimen.dimen_point_five, context)
    private val defaultImageColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val topTrailingBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_100)
    private val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
    /**
     * Width cap for trailing images: 40% of the screen width after removing base spacing on both
     * sides. For example, a 1080 px screen with 48 px spacing gives (1080 - 96) * 0.40 = 393.6,
     * which truncates to 393.
     */
    private val maxImageWidth = ((getScreenWidth(context) - 2 * resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)) * 0.40).toInt()

    private val defaultImageRadius = resources.getDimension(R.dimen.sushi_spacing_femto)
    /**
     * Same value as defaultCornerRadius. It is the fallback top-trailing frame radius for the
     * CIRCLE type and for the last corner argument.
     */
    private val defaultRadius = defaultCornerRadius
    private val largeRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
    private val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * Property initializers and init blocks run in declaration order. The layout must be inflated
     * here, before the findViewById properties below; otherwise they would find no children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_60, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    // UI Components
    private val bgImageView: ZRoundedImageView? = findViewById(R.id.bg_image)
    private val topTrailingImageView: ZRoundedImageView? = findViewById(R.id.top_trailing_image)
    private val topTrailingBgView: View? = findViewById(R.id.bg_view_top_trailing_image)
    private val bottomTrailingImageView: ZRoundedImageView? = findViewById(R.id.bottom_trailing_image)
    private val titleView: StaticTextView? = findViewById(R.id.title)
    private val subtitleView: StaticTextView? = findViewById(R.id.subtitle1)
    private val subtitle2View: StaticTextView? = findViewById(R.id.subtitle2)
    private val button: ZButton? = findViewById(R.id.button)
    private val bottomGuideline: Guideline? = findViewById(R.id.bottom_guideline)
    private val verticalSubtitleView: VerticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
    private val verticalSubtitlesContainer: LinearLayout = findViewById(R.id.vertical_subtitles_ll)

    init {
        // Enable clipping and elevation
        clipChildren = true
        // Clips children to the outline of the rounded background set in setupBackground, so the
        // background image is masked by the card's corners.
        clipToOutline = true
        elevation = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()
        setOutlineShadowColors(
            ContextCompat.getColor(context, R.color.sushi_grey_500),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        if (button != null) {
            // The tap callback reads snippetData at click time. The second lambda supplies the
            // button data used for tracking.
            setTrackedClickListenerWithData({
                interaction?.onV3Type60BottomButtonClicked(snippetData?.button?.clickAction, snippetData)
            }, button) {
                snippetData?.button
            }
        }
        // If the bound data has no clickAction, the lambda returns early and the listener is not
        // called.
        setOnClickListener { interaction?.onV3Type60Clicked(snippetData?.clickAction ?: return@setOnClickListener) }
    }

    private fun setVerticalSubtitles(snippetData: ZV3ImageTextSnippetDataType60){
        val context = context
        val data = snippetData.verticalSubtitles
        // For a non-empty list, binding is delegated to bindVerticalSubtitles. For a null or empty
        // list, both the subtitle view and its container are hidden.
        if (!data.isNullOrEmpty()) {
            bindVerticalSubtitles(
                context,
                data,
                verticalSubtitlesContainer,
                23,
                R.attr.color_text_secondary,
                verticalSubtitleView = verticalSubtitleView
            )
        } else {
            verticalSubtitleView.visibility = GONE
            verticalSubtitlesContainer.visibility = GONE
        }
    }

    private fun setupBackground(snippetData: ZV3ImageTextSnippetDataType60?) {
        // Radius precedence: cornerRadius, then border.radius, then the default. cornerRadius is
        // rounded to whole pixels by dpToPxInt, while border.radius keeps its fractional pixels.
        val cornerRadius = snippetData?.cornerRadius?.let { dpToPxInt(it) }?.toFloat()
            ?: snippetData?.border?.radius?.let { dpToPxFloat(it) }
            ?: defaultCornerRadius

        // Only the first border colour is used; a missing or unresolvable colour falls back to
        // grey 300.
        val borderColor = getColor3(context, snippetData?.border?.colors?.getOrNull(0)) ?: defaultImageColor
        val borderWidth = snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth

        // Paints this view's own background. That background also defines the outline that
        // clipToOutline clips against.
        setRoundedStrokedBackgroundDefault(this, backgroundColor, cornerRadius, borderColor, borderWidth)
    }

    private fun setupButtons(snippetData: ZV3ImageTextSnippetDataType60?) {
        button?.let { button?.setButtonData(snippetData?.button, R.dimen.dimen_0) }
        // Button corner radius comes from the button's border radius in dp, otherwise mini
        // spacing.
        button?.compoundDrawablePadding = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
        // Set button corner radius if provided, otherwise use default
        button?.cornerRadius = snippetData?.button?.border?.radius?.let { dpToPx(it) }
            ?: getDimenPixelOffset(R.dimen.sushi_spacing_mini, context)
    }


    private fun setupImages(snippetData: ZV3ImageTextSnippetDataType60?) {
        bindImageOrHide(
            bgImageView,
            snippetData?.bgImage,
            null
        )
        // Insets the background image by the border width on every side, so the image sits inside
        // the stroke instead of covering it.
        bgImageView.setMarginsIfChanged(
            snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth,
            snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth,
            snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth,
            snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth
        )

        // Calculate bgImage corner radius
        val bgImageRadius = snippetData?.cornerRadius?.let { dpToPxInt(it) }?.toFloat()
            ?: snippetData?.border?.radius?.let { dpToPxFloat(it) }
            ?: defaultCornerRadius

        val borderWidth = snippetData?.border?.width?.let { dpToPx(it) } ?: defaultBorderWidth
        // Shrinks the image radius by the stroke width so its corners follow the inner edge of the
        // border. For example, a 20 px outer radius with a 1 px border gives 19 px.
        val innerCornerRadius = bgImageRadius - borderWidth
        ViewModelBindings.setCornerRadius(bgImageView, innerCornerRadius)
        bindImageOrHide(topTrailingImageView, snippetData?.topTrailingImage, null)
        // Falls back to a 1:1 ratio, so a top-trailing image without aspectRatio becomes square at
        // its capped width.
        applyAspectSize(1f, topTrailingImageView, snippetData?.topTrailingImage)
        topTrailingImageView?.let {
            // Passes the border radius (else macro spacing), then half the image width in pixels
            // (else border radius, else default radius). For example, a 40 dp width gives
            // dpToPxInt(40) / 2.
            applyImageTypeCorners(
                snippetData?.topTrailingImage,
                it,
                defaultImageRadius,
                snippetData?.topTrailingImage?.border?.radius?.let { radius -> dpToPxFloat(radius) } ?: largeRadius,
                snippetData?.topTrailingImage?.width?.let { width -> (dpToPxInt(width) / 2).toFloat() }
                    ?: snippetData?.topTrailingImage?.border?.radius?.let { radius -> dpToPxFloat(radius) }
                    ?: defaultRadius,
                resources.getDimension(R.dimen.sushi_spacing_femto)
            )
        }
        val topTrailingBgColor = getColor3(context, snippetData?.topTrailingImage?.bgColor)
            ?: resources.getColor(R.color.color_transparent)
        // An explicit border radius wins. Otherwise the frame radius is chosen by image type, and
        // any other or null type uses femto spacing.
        val topTrailingRadius = snippetData?.topTrailingImage?.border?.radius?.let { dpToPxFloat(it) }
            ?: when (snippetData?.topTrailingImage?.type) {
                ImageType.CIRCLE -> defaultRadius
                ImageType.ROUNDED -> largeRadius
                ImageType.RECTANGLE -> resources.getDimension(R.dimen.sushi_spacing_femto)
                else -> defaultImageRadius
            }
        val topTrailingBorderColor = getColor3(context, snippetData?.topTrailingImage?.border?.colors?.getOrNull(0))
            ?: this.topTrailingBorderColor
        val topTrailingBorderWidth = snippetData?.topTrailingImage?.border?.width?.let { dpToPx(it) } ?: picoSpacing

        topTrailingBgView?.let { it1 ->
            setRoundedStrokedBackgroundDefault(
                it1, topTrailingBgColor,
                topTrailingRadius,
                topTrailingBorderColor,
                topTrailingBorderWidth
            )
        }
        // Hides the frame when the url is blank or the image type is null.
        if(snippetData?.topTrailingImage?.url.isNullOrBlank() || snippetData?.topTrailingImage?.type.let {  it == null }){
            topTrailingBgView?.visibility = GONE
        } else {
            topTrailingBgView?.visibility = VISIBLE
            val borderThickness = snippetData?.topTrailingImage?.border?.width?.let { dpToPx(it) } ?: picoSpacing
            // The frame is sized from the image view's layout params, which applyAspectSize has
            // just set, so this must run after that call. For example, a 120 px wide image with a
            // 2 px border gives a 122 px frame.
            val viewWidth = topTrailingImageView?.layoutParams?.width?.plus(borderThickness) ?: DEFAULT_VALUE
            val viewHeight = topTrailingImageView?.layoutParams?.height?.plus(borderThickness) ?: DEFAULT_VALUE
            setViewSize(topTrailingBgView, viewWidth, viewHeight)
        }
        bindImageOrHide(bottomTrailingImageView, snippetData?.bottomTrailingImage, null)
        // Falls back to a width/height ratio of 0.804597. For example, a 300 px wide image becomes
        // 300 / 0.804597 = 372.86, which truncates to 372 px tall.
        applyAspectSize(0.804597f, bottomTrailingImageView, snippetData?.bottomTrailingImage)
    }

    private fun setupTitleAndSubtitles(snippetData: ZV3ImageTextSnippetDataType60?) {
        // Each text view is bound independently from its own field of the data.
        bindText(titleView, snippetData?.titleData)
        bindText(subtitleView, snippetData?.subtitleData)
        bindText(subtitle2View, snippetData?.subtitle2Data)
    }

    /**
     * Sizes the view to the image width, capped at [maxImageWidth], and derives the height from the
     * image aspect ratio, falling back to [defaultRatio]. Does nothing when the image has no url.
     */
    fun applyAspectSize(defaultRatio: Float, imageView: ZRoundedImageView?, imageData: ImageData?) {
        // Images without a url keep whatever size their view already had.
        imageView?.let { imageView ->
            if (!imageData?.url.isNullOrEmpty()) {
                val imgWidth = imageData?.width?.let { dpToPxInt(it) } ?: maxImageWidth
                // Caps the width at maxImageWidth, and a missing width also uses the cap. For
                // example, if the dp width converts to 500 px and the cap is 393, the view is 393
                // px wide.
                val minWidth = if (imgWidth > maxImageWidth) maxImageWidth else (imageData?.width?.let { dpToPxInt(it) } ?: maxImageWidth)
                val fitWidth = minWidth.toFloat()
                val parentImageAspectRatio = imageData?.aspectRatio ?: defaultRatio
                // Height is the fitted width divided by the ratio, so a ratio of 2 with a 393 px
                // width gives 196 px.
                val imageHeight = (fitWidth / parentImageAspectRatio).toInt()
                setViewSize(imageView, minWidth, imageHeight)
            }
        }
    }


    override fun setData(data: ZV3ImageTextSnippetDataType60?) {
        // Null input is ignored, so the previous data and view state stay in place.
        data ?: return
        snippetData = data
        setupTitleAndSubtitles(data)
        setupImages(data)
        setupButtons(data)
        setupBackground(data)
        setVerticalSubtitles(data)
        val currentLayoutParams = layoutParams
        // snippetHeight is applied as a raw pixel height without dp conversion. When it is absent,
        // the height goes back to WRAP_CONTENT.
        val snippetHeight = snippetData?.snippetHeight ?: LayoutParams.WRAP_CONTENT
        // Layout params are reassigned only when the height actually changes. Assigning them
        // requests a new layout pass.
        if (currentLayoutParams != null && currentLayoutParams.height != snippetHeight) {
            currentLayoutParams.height = snippetHeight
            layoutParams = currentLayoutParams
        }
    }

    /**
     * onV3Type60Clicked is only called when an action exists. onV3Type60BottomButtonClicked may
     * receive a null action or null data.
     */
    interface InteractionListener {
       fun onV3Type60Clicked(actionItemData: ActionItemData?)
       fun onV3Type60BottomButtonClicked(actionItemData: ActionItemData?, data: ZV3ImageTextSnippetDataType60?)
    }

}
