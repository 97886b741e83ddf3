/*
 * A rounded, elevated card that inflates a fixed layout and fills it from a
 * V2ImageTextSnippetDataType78: a main image sized from screen width and an aspect ratio, a second
 * image, five text rows and a stepper. setData stores the item, sizes the main image, loads it
 * resized, sets the texts, and then hands the stepper to StepperHelper with one of two
 * theme-coloured styles. The click listener reads the stored item, so a tap reports whatever was
 * bound last. If setData gets null, the views keep their old content.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.zimageloader.ZImageLoader

class ImageTextSnippetType78View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType78> {

    /**
     * Read by the click listener when the card is tapped. It becomes null after setData(null), so
     * later taps report nothing.
     */
    private var data: V2ImageTextSnippetDataType78? = null
    /**
     * Built lazily, so the theme colours are resolved once, on the first bind. The add side gets
     * 500 border and icon colours on a 050 background, and the subtract side uses 500 throughout.
     */
    private val defaultStepperStyle: ZStepperV2.StepperStyle by lazy {
        val color500 = ThemeUtils.getThemeColor(R.attr.themeColor500, context)
        val color050 = ThemeUtils.getThemeColor(R.attr.themeColor050, context)

        ZStepperV2.StepperStyle(
            addBorderColor = color500,
            subtractBorderColor = color500,
            addIconColor = color500,
            subtractIconColor = color500,
            addBackgroundColor = color050,
            subtractBackgroundColor = color500,
        )
    }

    /**
     * An alternative to the default style: white add border and icon on a themed 500 background.
     */
    private val altStepperStyle: ZStepperV2.StepperStyle by lazy {
        val color500 = ThemeUtils.getThemeColor(R.attr.themeColor500, context)

        ZStepperV2.StepperStyle(
            addBorderColor = context.resources.getColor(R.color.sushi_white),
            subtractBorderColor = context.resources.getColor(R.color.sushi_white),
            addIconColor = context.resources.getColor(R.color.sushi_white),
            subtractIconColor = color500,
            addBackgroundColor = color500,
            subtractBackgroundColor = color500,
        )
    }

    /**
     * Fixed at construction: display width minus two page-side and two macro spacings. For
     * example, 1080 − 2·16 − 2·8 = 1032 px.
     */
    private val contentWidth: Int = run {
        val pageSideSpacing = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
        val macroSpacing = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)

        ViewUtils2.getDisplayWidth(context) - (pageSideSpacing * 2) - (macroSpacing * 2)
    }

    /**
     * A starting value at ratio 1.33, so 1032 / 1.33 ≈ 775 px. setData overwrites it, and the
     * image request on each bind uses it.
     */
    private var imageHeight = (contentWidth / 1.33f).toInt()

    private val image: ZRoundedImageView?
    private val image2: ZRoundedImageView?
    private val title: ZTextView?
    private val subtitle1: ZTextView?
    private val subtitle2: ZTextView?
    private val subtitle4: ZTextView?
    private val subtitle5: ZTextView?
    val stepperHelper: StepperHelper

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        // Inflating with this card as the root attaches the layout's children, so the findViewById
        // calls below can find them.
        View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_78, this)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        image = findViewById(R.id.image)
        image2 = findViewById(R.id.image2)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        stepperHelper = StepperHelper(this)
        radius = resources.getDimensionPixelOffset(R.dimen.size18).toFloat()
        cardElevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        val cornerRadius = ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_18, context).toFloat()
        ViewUtils2.applyRoundedCorners(cornerRadius, ViewUtils2.getDimensionPixelOffset(R.dimen.size_8, context), image)
    
        // The item is looked up at tap time, not captured here. With no bound item, a tap does
        // nothing.
        setOnClickListener {
            data?.let {
                interaction?.onSnippetTapped(it, DEFAULT_POSITION)
            }
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType78?) {
        this.data = data

        // From here on, data is the non-null local, which shadows the parameter.
        val data = data ?: return

        // The size is set only when the image sits in a FrameLayout. Width is contentWidth and
        // height is contentWidth / imageData.aspectRatio, for example 1032 / 2 = 516. Otherwise
        // imageHeight keeps its earlier value.
        image?.layoutParams?.let {
            if (it is FrameLayout.LayoutParams) {
                val aspectRatio: Float = ( data?.imageData?.aspectRatio ?: 1.33f)
                imageHeight = (contentWidth / aspectRatio).toInt()
                it.height = imageHeight
                it.width = contentWidth
            }
        }

        image?.let { roundedImageView ->
            val themedImageData = data.imageData?.themedImageData
            val imageAspectRatio: Float = themedImageData?.aspectRatio ?: 1.33f
            // The view's ratio comes from themedImageData, not imageData as above. It is only
            // reset when it differs.
            if (roundedImageView.aspectRatio != imageAspectRatio) {
                roundedImageView.setAspectRatio(imageAspectRatio)
            }
            ViewUtils2.applyImageFilter(roundedImageView, themedImageData?.imageFilter)
            // The request size uses contentWidth and the imageHeight from just above, so sizing
            // must come first.
            ZImageLoader.loadImageResized(
                roundedImageView,
                null,
                themedImageData?.url,
                null,
                -2147483647,
                -2147483647,
                ViewUtils2.getPlaceholderDrawable(themedImageData?.placeHolderColor, roundedImageView, null),
                // ImageData carries no separate cache key, so the url is the key.
                null,
                ZImageLoader.ImageSize(contentWidth, imageHeight),
                themedImageData?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
            )
            // Falls back to a transparent background when no hex color is given
            val backgroundColorHex = themedImageData?.backgroundColorHex
            if (backgroundColorHex != null) {
                roundedImageView.setBackgroundColor(
                    ViewUtils2.getColorFromHex(
                        ContextCompat.getColor(roundedImageView.context, R.color.color_transparent),
                        backgroundColorHex
                    )
                )
            } else {
                // Setting the background in both branches means a rebind never keeps the previous
                // item's colour.
                roundedImageView.setBackgroundColor(ContextCompat.getColor(roundedImageView.context, R.color.color_transparent))
            }
            // A missing description clears the previous one.
            roundedImageView.contentDescription = themedImageData?.contentDescription?.accessibilityTextToRead
        }

        ViewUtils2.setImageData(image2, data.image2Data, null)

        // The title and the first two subtitles use the same style type and theme text colour.
        // subtitle4 and subtitle5 use fixed grey colour resources instead.
        ViewUtils2.setTextData(title, ZTextData.create(type = 37, data = data.titleData, colorAttr = R.attr.color_text_default))
        ViewUtils2.setTextData(subtitle1, ZTextData.create(type = 37, data = data.subtitleData, colorAttr = R.attr.color_text_default))
        ViewUtils2.setTextData(subtitle2, ZTextData.create(type = 37, data = data.subtitle2Data, colorAttr = R.attr.color_text_default))
        ViewUtils2.setTextData(subtitle4, ZTextData.create(type = 23, data = data.subtitle4Data, colorRes = R.color.sushi_grey_600))
        ViewUtils2.setTextData(subtitle5, ZTextData.create(type = 35, data = data.subtitle5Data, colorRes = R.color.sushi_grey_800))
        // Both styles are passed every time, and StepperHelper decides which to apply. This first
        // call is what builds the lazy styles.
        stepperHelper.bindStepper(
            data = data,
            stepperData = ZStepperData.from(data.stepperData),
            interaction = interaction,
            defaultStepperStyle = defaultStepperStyle,
            altStepperStyle = altStepperStyle,
        )
    }

    // Stepper changes reach it through StepperHelper; a tap on the card reports the item.
    interface ImageTextInteraction : StepperHelper.Interaction {
        /**
         * From this view, position is always DEFAULT_POSITION.
         */
        fun onSnippetTapped(data: V2ImageTextSnippetDataType78, position: Int)
    }
}
