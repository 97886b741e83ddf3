package com.zomato.ui.lib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The setters the hand-written view bindings call to apply their view models' values: sizes,
 * margins and paddings in pixels, texts and images.
 */
object ViewModelBindings {

    /** Clips the view to rounded corners of radius px. */
    @JvmStatic
    fun setCornerRadius(view: View?, radius: Float) {
        view ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = radius > 0f
    }

    @JvmStatic
    fun setTextData(textView: TextView?, textData: ZTextData?) {
        ViewUtils2.setTextData(textView, textData)
    }

    @JvmStatic
    fun setImageUrl(imageView: ImageView?, url: String?) = setImageUrl(imageView, url, 0)

    /** Loads url; while it loads, or without one, the view shows the placeholder drawable id. */
    @JvmStatic
    fun setImageUrl(imageView: ImageView?, url: String?, placeholder: Int) {
        imageView ?: return
        if (placeholder != 0) imageView.setImageResource(placeholder)
        if (!url.isNullOrBlank()) ViewUtils2.loadImage(imageView, ImageData(url = url))
    }

    /**
     * A video thumbnail: the captured [bitmap] when there is one, else the image at [url], shown
     * with [scaleType]; with neither, the view is cleared and left at [emptyScaleType].
     */
    @JvmStatic
    fun setImage(imageView: ImageView?, url: String?, bitmap: android.graphics.Bitmap?, scaleType: ImageView.ScaleType?, emptyScaleType: ImageView.ScaleType?) {
        imageView ?: return
        when {
            bitmap != null -> {
                scaleType?.let { imageView.scaleType = it }
                imageView.setImageBitmap(bitmap)
            }
            !url.isNullOrBlank() -> {
                scaleType?.let { imageView.scaleType = it }
                ViewUtils2.loadImage(imageView, ImageData(url = url))
            }
            else -> {
                emptyScaleType?.let { imageView.scaleType = it }
                imageView.setImageDrawable(null)
            }
        }
    }

    @JvmStatic
    fun bindImage(imageView: ImageView?, imageData: ImageData?) {
        ViewUtils2.setImageData(imageView, imageData)
    }

    @JvmStatic
    fun setImageData(imageView: ImageView?, imageData: ImageData?) = bindImage(imageView, imageData)

    /** The event-action row's container attribute is its visibility (0 = VISIBLE when no view model). */
    @JvmStatic
    fun setContainerAttribute(view: View?, visibility: Int) = setVisibility(view, visibility)

    @JvmStatic
    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    @JvmStatic
    fun setLayoutConfigData(view: View?, layoutConfigData: LayoutConfigData?) {
        ViewUtils2.setLayoutConfig(view, layoutConfigData)
    }

    @JvmStatic
    fun setMarginBottom(view: View?, marginBottom: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = marginBottom
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewMarginStart(view: View?, marginStart: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = marginStart
        view.layoutParams = params
    }

    @JvmStatic
    fun setBottomPadding(view: View?, bottomPadding: Int) {
        view ?: return
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
    }

    @JvmStatic
    fun setTopPadding(view: View?, topPadding: Int) {
        view ?: return
        view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)
    }

    /** A size of 0 leaves the layout's own height. */
    @JvmStatic
    fun setLayoutHeight(view: View?, height: Int) {
        if (view == null || height == 0) return
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }

    /** A size of 0 leaves the layout's own width. */
    @JvmStatic
    fun setLayoutWidth(view: View?, width: Int) {
        if (view == null || width == 0) return
        view.layoutParams = view.layoutParams?.apply { this.width = width }
    }
}
