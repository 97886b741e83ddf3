/*
 * Renders one image-and-text snippet card: a title, a left image and a top image, drawn over a
 * rounded gradient or solid background. The constructor inflates the layout, caches the three
 * child views, applies uniform padding and installs the click handler, so setData can run any
 * number of times afterwards. Each setData call stores the model, then resolves the corner radius,
 * sets the title, sizes and loads both images, and paints the background with that radius, in that
 * order.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_SIZE,
    val interaction: ImageTextInteraction? = null,
) : ConstraintLayout(ctx, attrSet, defStyle), DataBindable<ZV4ImageTextSnippetDataType8> {
    val titleView: StaticTextView

    val leftImageView: ZRoundedImageView

    val topImageView: ZRoundedImageView

    /**
     * Held in pixels and used by setData when painting the background; it keeps this default until
     * a model supplies its own radius.
     */
    var cornerRadius = this.context.resources.getDimension(R.dimen.sushi_spacing_extra)

    var snippetData: ZV4ImageTextSnippetDataType8? = null
    /**
     * Delegates to snippetData through a property reference, so reads and writes under either name
     * share one backing value.
     */
    internal var currentData by ::snippetData

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_8, this, true)
        // Full width with wrapped height; the renderer replaces these params with its
        // dimension-based ones after construction.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Finding Views
        titleView = findViewById(R.id.title)
        leftImageView = findViewById(R.id.left_image)
        topImageView = findViewById(R.id.top_image)

        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        )

        setOnClickListener(ViewClickHandler(this, 10))
    }

    // Sizes the view from the image height (or a default) and its aspect ratio, then loads the image
    private fun bindImage(ratio: Float, view: ZRoundedImageView, data: ImageData?) {
        // Height comes from the model in dp, converted to pixels, or falls back to the size_48
        // dimension when the image or its height is null.
        val height = data?.height?.let { ViewUtils2.dpToPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.size_48)
        // The model's aspect ratio wins over the caller's ratio; for example, a 100 px height with
        // no model ratio gives the top image a width of (100 × 3.285).toInt() = 328 px, and the
        // left image 100 px.
        val width = (height * (data?.aspectRatio ?: ratio)).toInt()
        // Writes into the params the child already has from inflation, so they must exist before
        // setData runs.
        view.layoutParams.height = height
        view.layoutParams.width = width
        ViewUtils2.setImageData(view, data, null)
    }

    override fun setData(data: ZV4ImageTextSnippetDataType8?) {
        snippetData = data
        // Null clears the stored model but leaves the views showing whatever they last held.
        if (data == null) return

        val cornerRadiusDp = data.cornerRadius
        // A null radius keeps the current value, either the default or one set by an earlier call,
        // so the radius has to be resolved here before the background is drawn below.
        if (cornerRadiusDp != null) {
            cornerRadius = ViewUtils2.dpToPxFloat(cornerRadiusDp)
        }

        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.build(13, data.titleData, null, null, null, null, null, R.attr.color_base_black),
        )

        // Reads from snippetData, which was just set to data, so these are data.leftImage and
        // data.topImage.
        bindImage(1f, leftImageView, snippetData?.leftImage)
        bindImage(3.285f, topImageView, snippetData?.topImage)

        val gradient = data.gradient
        // A gradient takes priority; bgColor is consulted only without one, and a null color
        // result falls back to transparent.
        if (gradient != null) {
            SnippetViewUtils.setGradientBackground(this, gradient, cornerRadius)
        } else {
            val bgColor = ViewUtils2.getColorFromData(context, data.bgColor)
            ViewUtils2.setRoundedBackground(
                cornerRadius,
                bgColor ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
                this,
            )
        }
    }

    companion object {
        /**
         * Passed as the default style attribute, where zero means no style attribute is looked up.
         */
        const val DEFAULT_SIZE = 0
    }
}
