/*
 * Helpers that preload images and, when an ImageData has no dimension yet, fill one in from a
 * width and an aspect ratio. The two apply methods write a dimension only when none is set, the
 * provider exists and every input is positive. loadImage then uses that dimension to preload a
 * resized URL at a fixed size, and otherwise preloads the raw URL with no target size.
 */
package com.zomato.ui.lib.utils

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

object ImageUtils {
    @JvmStatic
    fun loadImage(imageData: ImageData) {
        val imageRatio = imageData.imageDimensionInterface?.viewportHeight
        val imageWidth = imageData.imageDimensionInterface?.viewportWidth
        if (imageRatio != null && imageWidth != null && atomicProvider != null) {
            val imageSize = ZImageLoader.ImageSize(imageWidth, imageRatio)
            // If the provider returns no resized URL, the original URL is used.
            val url = atomicProvider?.resizeImageUrl(
                imageData.url,
                imageData.imageDimensionInterface
            ) ?: imageData.url
            ZImageLoader.preloadScaled(
                url,
                8,
                ImageView.ScaleType.FIT_CENTER,
                imageSize
            )
        } else {
            ZImageLoader.preloadScaled(imageData.url, 7, ImageView.ScaleType.FIT_CENTER, null)
        }
    }

    @JvmStatic
    fun applyWidthBasedDimension(data: ImageData, screenFactor: Float?, aspectRatio: Float?) {
        if (data.imageDimensionInterface != null) return
        // A dimension is written only when the provider exists, so loadImage can also resize such
        // images.
        if (atomicProvider == null || screenFactor == null || screenFactor <= 0) return

        // The data's own aspect ratio wins over the argument.
        val finalRatio = data.aspectRatio ?: aspectRatio
        if (finalRatio == null || finalRatio <= 0) return

        val width = ViewUtils2.getScreenWidth(context) / screenFactor
        // Example: a screen width of 1080 and a screenFactor of 2 give a width of 540, and a ratio
        // of 1.5 gives a height of 360, both truncated to Int.
        val height = width / finalRatio

        data.imageDimensionInterface = SimpleImageDimension(width.toInt(), height.toInt())
    }

    @JvmStatic
    fun applyFixedWidthDimension(data: ImageData, width: Int?, aspectRatio: Float?) {
        if (data.imageDimensionInterface != null) return
        if (width == null || width <= 0 || atomicProvider == null) return

        val finalRatio = data.aspectRatio ?: aspectRatio
        if (finalRatio == null || finalRatio <= 0) return

        // Example: a width of 300 at a ratio of 2.5 gives a height of 120.0, which is stored as
        // 120.
        val height = width / finalRatio

        data.imageDimensionInterface = SimpleImageDimension(width, height.toInt())
    }
}
