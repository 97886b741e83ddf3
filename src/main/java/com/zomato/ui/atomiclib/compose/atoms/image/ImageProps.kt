/*
 * Describes the image atom's look and where its picture comes from, as a data class whose fields
 * are all vals, with hand-written equality, hashing and string form. Sizing, shape, scaling, tint,
 * click and tracking data sit around an optional ImageSource. The sealed ImageSource variants are
 * what rememberImageSourcePainter switches over to build a Painter, so adding a variant means
 * adding a branch there.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Because equals, hashCode and toString are declared in the body, the compiler generates only copy
 * and the componentN functions. copy still goes through the primary constructor, so withHeight
 * keeps every other field as it was.
 */
data class ImageProps(
    val source: ImageSource? = null,
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val aspectRatio: Float? = null,
    val height: Dp? = null,
    val width: Dp? = null,
    val shape: Shape? = null,
    val contentDescription: String? = null,
    val contentScale: ContentScale? = null,
    val alpha: Float? = null,
    val scaleFactor: Float? = null,
    val alignment: Alignment? = null,
    val colorFilter: ColorFilter? = null,
    val placeholderSource: ImageSource? = null,

    val clickAction: ActionItemData? = null,
    val trackData: TrackData? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and every other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ImageProps

        if (source != other.source) return false
        if (bgColor != other.bgColor) return false
        // aspectRatio, alpha and scaleFactor are nullable Floats, so != calls equals. Two NaN
        // values therefore count as equal, while 0.0f and -0.0f do not.
        if (aspectRatio != other.aspectRatio) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (shape != other.shape) return false
        if (contentDescription != other.contentDescription) return false
        if (contentScale != other.contentScale) return false
        if (alpha != other.alpha) return false
        if (scaleFactor != other.scaleFactor) return false
        if (alignment != other.alignment) return false
        if (colorFilter != other.colorFilter) return false
        if (placeholderSource != other.placeholderSource) return false
        // clickAction and trackData take part in equality, so two props that draw the same but
        // track differently are not equal.
        if (clickAction != other.clickAction) return false
        if (trackData != other.trackData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. With bgColor hashing to h and every other field null, the result is
        // h multiplied by 31 thirteen times in wrapping Int arithmetic. It uses the same fields as
        // equals, so equal props hash equally.
        var result = source?.hashCode() ?: 0
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (contentScale?.hashCode() ?: 0)
        result = 31 * result + (alpha?.hashCode() ?: 0)
        result = 31 * result + (scaleFactor?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + (placeholderSource?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (trackData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text starts with ZImageProps, not the class name. clickAction goes through
        // ClickActionFormatter only when it is non-null and otherwise prints as null.
        return "ZImageProps(" +
                "source=$source, " +
                "bgColor=$bgColor, " +
                "aspectRatio=$aspectRatio, " +
                "height=$height, " +
                "width=$width, " +
                "shape=$shape, " +
                "contentDescription=$contentDescription, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "scaleFactor=$scaleFactor, " +
                "alignment=$alignment, " +
                "colorFilter=$colorFilter, " +
                "placeholderSource=$placeholderSource, " +
                "clickAction=${clickAction?.let { ClickActionFormatter.format(it) }}, " +
                "trackData=$trackData" +
                ")"
    }

    /** A copy with another height, as the button and text atoms size their images to the text. */
    fun withHeight(height: Dp): ImageProps = copy(height = height)

    /**
     * Represents the source of an image, providing different ways to load and display images.
     */
    sealed interface ImageSource {
        // The Compose Painter type is written out in full because, inside ImageSource, the bare
        // name Painter means this nested class. rememberImageSourcePainter returns the wrapped
        // painter unchanged.
        data class Painter(val painter: androidx.compose.ui.graphics.painter.Painter) :
            ImageSource

        // Passed to painterResource; AsyncResource sends the same kind of drawable id through
        // Coil's rememberAsyncImagePainter instead.
        data class Resource(@DrawableRes val resId: Int) : ImageSource

        data class AsyncResource(@DrawableRes val resId: Int) : ImageSource

        // Sent to rememberNetworkImagePainter with no cache key, so Coil chooses the disk cache
        // key.
        data class Url(val url: String) : ImageSource

        // Decoded with Base64.DEFAULT and then BitmapFactory; text that fails either step leaves
        // the placeholder showing.
        data class Base64(val str: String) : ImageSource

        // cacheKey becomes the Coil disk cache key for this url.
        data class UrlWithCacheKey(val url: String, val cacheKey: String) :
            ImageSource

        // Drawn as a ColorPainter built from the color value of this SushiColor and remembered per
        // colour.
        data class Color(val color: SushiColor) : ImageSource

        companion object {
            /** A solid colour source, under the name the image atom builds its placeholder with. */
            fun ColorSource(color: SushiColor): ImageSource = Color(color)
        }
    }
}
