package com.zomato.ui.lib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.resolveColor

// Sizing, background and corner helpers the snippet views call on their child views.

/**
 * Sizes the image view from [imageData]'s width and height (dp) times [scale]; a side the data
 * leaves out takes the [defaultSizeRes] dimension.
 */
fun ImageView.setImageSize(imageData: ImageData?, scale: Float, defaultSizeRes: Int) {
    val params = layoutParams ?: return
    val defaultSize = resources.getDimensionPixelSize(defaultSizeRes)
    params.width = imageData?.width?.let { dpToPx(it * scale) } ?: defaultSize
    params.height = imageData?.height?.let { dpToPx(it * scale) } ?: defaultSize
    layoutParams = params
}

/** Sizes a text's prefix image like [setImageSize]. */
fun ImageView.setPrefixImageSize(imageData: ImageData?, scale: Float, defaultSizeRes: Int) =
    setImageSize(imageData, scale, defaultSizeRes)

/** Rounds the image by [data]'s corner radius (dp) times [scale], or by the [defaultRadiusRes] dimension. */
fun ZRoundedImageView.setCornerRadiusWithDefaults(data: ImageData?, scale: Float, defaultRadiusRes: Int) {
    setCornerRadius(data?.cornerRadius?.let { dpToPx(it * scale).toFloat() } ?: resources.getDimension(defaultRadiusRes))
}

/** Rings the (round) view with a [strokeWidth] px stroke of [strokeColor], inset by the stroke. */
fun View.addStrokeToCircularView(radius: Float, strokeColor: Int, strokeWidth: Int) {
    background = GradientDrawable().apply {
        cornerRadius = radius
        setStroke(strokeWidth, strokeColor)
    }
    setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
}

/** A background of [bgColor] (0 for none) that shows the theme's ripple when touched. */
fun View.setBackgroundWithRipple(bgColor: Int) {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.colorControlHighlight, value, true)
    val rippleColor = if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    val content = if (bgColor != 0) ColorDrawable(bgColor) else null
    // The mask bounds the ripple to the view when there is no content to bound it.
    background = RippleDrawable(ColorStateList.valueOf(rippleColor), content, ColorDrawable(Color.WHITE))
}

/** Drops a ripple background set by [setBackgroundWithRipple]; other backgrounds stay. */
fun removeRipple(view: View?) {
    if (view?.background is RippleDrawable) {
        view.background = null
    }
}

/** Paints the snippet with [data]'s background colour, or the [defaultBgColor] colour resource. */
fun View.setZV2Background(data: BackgroundColorHolder?, defaultBgColor: Int) {
    setBackgroundColor(resolveColor(context, data?.bgColor) ?: ContextCompat.getColor(context, defaultBgColor))
}

/**
 * Whether the item at 1-based [gridItemPosition] ends its row of a grid with [sectionCount]
 * columns; without columns (0) no item does.
 */
fun isLastItemInRow(gridItemPosition: Int, sectionCount: Int): Boolean =
    sectionCount > 0 && gridItemPosition % sectionCount == 0

/** Paints the view with [gradient] inside a [borderWidth] px border of [borderColor], rounded by [cornerRadii] (px). */
fun View.setGradientBorderBackground(gradient: GradientColorData?, cornerRadii: FloatArray, borderColor: Int, borderWidth: Int) =
    SnippetViewUtils.setGradientBackground(this, gradient, cornerRadii, borderColor, borderWidth)

/** Sizes [imageView] to the [widthRes] x [heightRes] dimensions and loads [imageData] into it. */
fun setImageData(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
    SnippetViewUtils.setImageDimensions(imageView, imageData, widthRes, heightRes)

/** Sizes [imageView] to the [widthRes] x [heightRes] dimensions and loads [imageData] into it. */
fun loadImage(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
    SnippetViewUtils.setImageDimensions(imageView, imageData, widthRes, heightRes)

/**
 * Shows [container] only when there is an image, and loads [imageData] into [imageView] sized
 * [sizeRes] square.
 */
fun setImageDataInContainer(imageView: View?, container: View?, imageData: ImageData?, sizeRes: Int) {
    if (imageData?.url.isNullOrBlank()) {
        container?.visibility = View.GONE
        return
    }
    container?.visibility = View.VISIBLE
    SnippetViewUtils.setImageDimensions(imageView, imageData, sizeRes, sizeRes)
}

/**
 * The corner radius (px) an image of [type] takes: none for "square", the small sushi radius for
 * "rounded", and [defaultRadius] (e.g. a full circle) for anything else.
 */
fun getCornerRadius(view: View, type: String?, defaultRadius: Float): Float = when (type) {
    "square", "rectangle" -> 0f
    "rounded" -> view.resources.getDimension(com.application.zomato.district.R.dimen.sushi_spacing_mini)
    else -> defaultRadius
}

/** Sets the view's height to [height] px (or a LayoutParams constant such as WRAP_CONTENT). */
fun View.setViewHeight(height: Int) = SnippetViewUtils.setViewHeight(this, height)

/** Sets the view's height to [height] px (or a LayoutParams constant such as WRAP_CONTENT). */
fun View.setLayoutHeight(height: Int) = SnippetViewUtils.setViewHeight(this, height)

/**
 * Sizes [imageView] from [imageData]'s width and height (dp); a side the data leaves out takes the
 * [widthRes] or [heightRes] dimension.
 */
fun setImageSizeDimens(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) {
    imageView ?: return
    val params = imageView.layoutParams ?: return
    params.width = imageData?.width?.let { dpToPx(it) } ?: imageView.resources.getDimensionPixelSize(widthRes)
    params.height = imageData?.height?.let { dpToPx(it) } ?: imageView.resources.getDimensionPixelSize(heightRes)
    imageView.layoutParams = params
}

/** Loads [imageData] into a view [heightRes] tall and [aspectRatio] times as wide. */
fun ImageView.loadSnippetImage(imageData: ImageData?, aspectRatio: Float, heightRes: Int) =
    SnippetViewUtils.setImageDimensions(this, imageData, aspectRatio, heightRes)

/** Paints the view with the [colorRes] colour resource. */
fun applyColorRes(view: View?, colorRes: Int) {
    view ?: return
    view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}

/** Puts a [separatorThickness] px line of the [separatorColor] colour resource between the children. */
fun LinearLayout.addSeparator(separatorColor: Int, separatorThickness: Int) {
    dividerDrawable = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, separatorColor))
        if (this@addSeparator.orientation == LinearLayout.HORIZONTAL) setSize(separatorThickness, 0) else setSize(0, separatorThickness)
    }
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}

/** Removes the lines [addSeparator] put between the children. */
fun LinearLayout.removeDividers() {
    showDividers = LinearLayout.SHOW_DIVIDER_NONE
    dividerDrawable = null
}

/**
 * Paints the view with [gradientColorData] along [orientation], rounded by [cornerRadii] (px),
 * inside a [borderWidth] px border of [borderColor].
 */
fun View.applyGradientBackground(
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation,
    borderColor: Int,
    borderWidth: Int,
) = SnippetViewUtils.setGradientBackground(this, gradientColorData, cornerRadii, orientation, borderColor, borderWidth)

/**
 * Loads [imageData] into [imageView] with rounded corners ([topLeft], [topRight], [bottomRight],
 * [bottomLeft] in px). The view clips by one radius for all corners, so the largest is used.
 */
fun loadRoundedImage(
    imageData: ImageData?,
    imageView: ZRoundedImageView?,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
) {
    imageView ?: return
    imageView.setCornerRadius(maxOf(topLeft, topRight, bottomRight, bottomLeft))
    SnippetViewUtils.setImageDimensions(imageView, imageData)
}

/** Shows [textData] in the text style of [textType]; no text hides the view. */
fun TextView.bindTextData(textData: TextData?, textType: Int) =
    ViewUtils2.setTextData(this, ZTextData.create(textType, textData))
