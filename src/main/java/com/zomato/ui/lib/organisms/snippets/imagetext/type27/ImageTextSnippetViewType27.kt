/*
 * Renders a tappable card from an ImageTextSnippetDataType27, showing an image, an optional
 * top-left image over a dark corner gradient, a title, an optional rating, a subtitle and a
 * button. The constructor inflates the layout, looks up the child views and wires the two click
 * handlers once. setData then stores the item in currentData and binds every child from it. Both
 * handlers read currentData at click time, so they act on the most recently bound item and do
 * nothing before the first bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type27

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.bindClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setImageDimensions

class ImageTextSnippetViewType27 : ConstraintLayout, DataBindable<ImageTextSnippetDataType27> {
    // Click dispatchers reach it under this name.
    val interaction: ImageTextSnippetType27Listener? get() = listener


    /**
     * Ratio of 1 passed to the aspect-ratio sizing path in setData when the payload lacks either
     * width or height.
     */
    val aspectRatio = 1f
    /**
     * Holds a dimension resource id, not a pixel value, and is used for image sizing in both
     * branches of setData.
     */
    val imageSize = R.dimen.size_60
    val subtitleView: ZTextView
    val imageView: ZRoundedImageView
    val titleView: ZTextView
    val buttonView: ZButton
    val ratingView: RatingSnippetItem
    var currentData: ImageTextSnippetDataType27? = null
    /**
     * Delegates to currentData, so writing either property changes both.
     */
    internal var data by ::currentData
    val listener: ImageTextSnippetType27Listener?
    private val imageGradientView: View
    private val topLeftImageView : ZRoundedImageView


    /**
     * Stroke width drawn around the gradient overlay, which uses the same radius as the image.
     */
    private val borderStrokeWidth = getDimensionOffset(R.dimen.border_stroke_width)
    /**
     * Seven stops laid out top-left to bottom-right: only the first two carry a dark tint, so the
     * shading stays near the top-left corner and the rest of the image is left clear.
     */
    private val gradientColors = intArrayOf(
        ThemeUtils.getColor(context, R.color.color_black_alpha_twenty_five),
        ThemeUtils.getColor(context, R.color.color_black_alpha_ten),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
    )

    @JvmOverloads
    constructor(
        ctx: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0,
        listener: ImageTextSnippetType27Listener? = null
    ) : super(ctx, attributeSet, defStyle) {
        // Fixed for the life of the view because it is a val set only here.
        this.listener = listener

        // Must run before the findViewById calls below, which search the children this inflation
        // adds.
        inflate(context, R.layout.layout_image_text_snippet_type_27, this)
        subtitleView = findViewById(R.id.subtitle1)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        buttonView = findViewById(R.id.button)
        ratingView = findViewById(R.id.rating_snippet)
        imageGradientView = findViewById(R.id.imageGradient)
        topLeftImageView = findViewById(R.id.top_left_image)

        // Whole-card tap: the lambda checks currentData on each click, so a tap before setData
        // does nothing.
        bindClickListener({
            currentData?.let {
                listener?.onType27ItemClicked(it)
            }
        }, this, currentData)

        // A button tap reports the whole bound item, not only its button data.
        bindClickListener({
            currentData?.let {
                listener?.onType27ButtonClicked(it)
            }
        }, buttonView, currentData?.buttonData)

        // Attaches a state list animator loaded from resources, so the card animates as its view
        // state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ImageTextSnippetDataType27?) {
        // A null item is ignored, and the previous data and views stay as they were.
        if (data == null) return
        this.currentData = data

       with(imageView) {

            val width = data.imageData?.width
            val height = data.imageData?.height

            // When both sizes are known, imageSize is passed for both sides. Otherwise the helper
            // gets the ratio of 1 and a single size.
            if (height != null && width != null) {
                setImageDimensions(imageView, data.imageData, imageSize, imageSize)
            } else {
                ViewUtils.setImageDimensions(imageView, data.imageData, aspectRatio, imageSize)
            }

            // No tooltip rides on ImageData here: binding loads the image (hidden without a url).
            ViewUtils.setImageData(this, data.imageData)

            // The radius arrives in dp and is converted to pixels. With no border, it falls back
            // to 0f, so the corners stay square.
            val borderRadius = data.imageData?.border?.radius?.let {
                dpToPx(it).toFloat()
            } ?: 0f
            setCornerRadius(borderRadius)

            // The overlay is shown only when topLeftImageData exists, and it reuses borderRadius
            // so its corners match the image.
            data.topLeftImageData?.let {
                imageGradientView.setGradientBackground(
                    gradientColors,
                    hasRoundedCorner = borderRadius,
                    strokeWidth = borderStrokeWidth,
                    orientation = GradientDrawable.Orientation.TL_BR,
                    borderColor = ThemeUtils.getColor(context, R.color.sushi_grey_100)
                )
                imageGradientView.visibility = View.VISIBLE
            } ?: kotlin.run {
                imageGradientView.visibility = View.GONE
            }

         // Runs whether or not topLeftImageData is present, leaving a missing image to the helper.
         ViewUtils.setImageData(topLeftImageView, data.topLeftImageData)

            // The title colour comes from a theme attribute, while the subtitle below uses a fixed
            // colour resource.
            val item27TitleData = ZTextData.create(
                37,
                data.titleData,
                textColorAttr = R.attr.color_text_default
            )
            titleView.setTextData(item27TitleData)

            // The rating row is hidden when ratingData is null, so rebinding without it removes a
            // rating shown earlier.
            data.ratingData?.let {
                ratingView.visibility = View.VISIBLE
                ratingView.setRatingSnippetItem(it)
            } ?: run {
                ratingView.visibility = View.GONE
            }

            val item27SubtitleData = ZTextData.create(
                22,
                data.subtitleData,
                textColor = R.color.sushi_grey_700
            )
            subtitleView.setTextData(item27SubtitleData)

            buttonView.setButtonData(data.buttonData, R.dimen.sushi_spacing_micro)
        }
    }

    /**
     * Callbacks supplied through the constructor; both receive the entire bound item.
     */
    interface ImageTextSnippetType27Listener {
        fun onType27ItemClicked(data: ImageTextSnippetDataType27)
        fun onType27ButtonClicked(data: ImageTextSnippetDataType27)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
