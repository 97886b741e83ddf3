/*
 * Builds an image-transform query string sized for the current screen. It picks a query template,
 * reads the viewport through SimpleImageDimension, scales it down on screens denser than 2x,
 * rounds it up to a multiple from BucketConfig, and fills the template's placeholders with the
 * result. The filled template is joined with "?" through TextConcat.join and returned. Each call
 * reads the display density afresh.
 */
package com.application.edition.commons.discovery.utils

import android.text.TextUtils
import androidx.camera.core.internal.TextConcat
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.SimpleImageDimension

object ImageUrlBuilder {
    @JvmStatic
    fun buildImageUrl(height: Int, width: Int, trackingUrl: String): String {
        // The dollar sign is escaped, so the placeholders are literal text. When trackingUrl
        // contains the fixed marker, the template has only a width placeholder, and the later
        // height replacement changes nothing.
        val imageTransformEdSuffix =
            if (trackingUrl.contains("paytm")) "imwidth=\${image-width}" else "fit=around%7C\${image-width}%3A\${image-height}&crop=\${image-width}%3A\${image-height}%3B%2A%2C%2A"
        val transformStringEdImageUrl = if (!TextUtils.isEmpty(imageTransformEdSuffix)) {
            var viewportHeight = 0
            var viewportWidth = 0
            // Width and height are read back through SimpleImageDimension, so the values it
            // reports are the ones that get scaled.
            kotlin.with(SimpleImageDimension(width, height)) {
                viewportHeight = this.getViewportHeight()
                viewportWidth = this.getViewportWidth()
            }
            var dpResponsiveViewPortHeight = 0
            var dpResponsiveViewPortWidth = 0
            val deviceDensityScaleFactor = ResourceUtils.getDisplayMetrics().density
            // At density 2 or below, the viewport is kept as it is. Above 2, the height is scaled
            // by 2/density; for example, density 3 turns 300 into 200. A negative height is left
            // unchanged.
            if (deviceDensityScaleFactor <= 2f) {
                dpResponsiveViewPortHeight = viewportHeight
                dpResponsiveViewPortWidth = viewportWidth
            } else if (deviceDensityScaleFactor != 0.0f) {
                // Scale down to the size needed on a 2x density screen, keeping the aspect ratio
                dpResponsiveViewPortHeight =
                    if (viewportHeight < 0) viewportHeight else (viewportHeight / deviceDensityScaleFactor * 2).toInt()
                // The width follows the height's scale to keep the aspect ratio, so 200/300 turns
                // a width of 450 into 300. A zero height falls back to 2/density. A negative
                // height gives a ratio of 1, so the width stays unscaled.
                val aspectRatio = if (viewportHeight != 0) dpResponsiveViewPortHeight.toDouble() / viewportHeight.toDouble() else 2.0 / deviceDensityScaleFactor
                dpResponsiveViewPortWidth = (viewportWidth * aspectRatio).toInt()
            }
            kotlin.with(
                SimpleImageDimension(
                    dpResponsiveViewPortWidth,
                    dpResponsiveViewPortHeight
                )
            ) {
                viewportHeight = this.getViewportHeight()
                viewportWidth = this.getViewportWidth()
            }
            val imageResizeDimension = kotlin.with(
                SimpleImageDimension(
                    viewportWidth,
                    viewportHeight
                )
            ) {
                val config = BucketConfig()
                val viewportW: Int
                val viewportH: Int
                val minWidth: Int
                val minHeight: Int
                // When swapAxes is set, the height is rounded as the leading side, and the pair is
                // swapped back when the result is built.
                if (!config.swapAxes) {
                    viewportW = this.getViewportWidth()
                    viewportH = this.getViewportHeight()
                } else {
                    viewportW = this.getViewportHeight()
                    viewportH = this.getViewportWidth()
                }

                // Round the leading side up to a multiple of the bucket size and scale the other side to match
                if (viewportW > 0) {
                    // With a multiple of 50, a width of 130 rounds up to 150, and a height of 90
                    // becomes 103 after truncation. A non-positive other side passes through
                    // unscaled.
                    val newWidth = Math.ceil(viewportW.toDouble() / config.multiple).toInt() * config.multiple
                    minWidth = newWidth
                    minHeight =
                        if (viewportH > 0) (viewportH * (newWidth / viewportW.toDouble())).toInt() else viewportH
                } else if (viewportH > 0) {
                    val newHeight = Math.ceil(viewportH.toDouble() / config.multiple).toInt() * config.multiple
                    minWidth =
                        if (viewportW > 0) (viewportW * (newHeight / viewportH.toDouble())).toInt() else viewportW
                    minHeight = newHeight
                } else {
                    minWidth = viewportW
                    minHeight = viewportH
                }

                if (!config.swapAxes) {
                    SimpleImageDimension(minWidth, minHeight)
                } else {
                    if (config.swapAxes) {
                        SimpleImageDimension(minHeight, minWidth)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Every occurrence of each placeholder is replaced with the bucketed value as a
            // decimal string.
            imageTransformEdSuffix.replace("\${image-width}", imageResizeDimension.getViewportWidth().toString()).replace(
                "\${image-height}", imageResizeDimension.getViewportHeight().toString())
        } else {
            imageTransformEdSuffix
        }
        return TextConcat.join("?", transformStringEdImageUrl)
    }
}
