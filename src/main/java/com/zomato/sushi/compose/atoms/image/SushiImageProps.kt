package com.zomato.sushi.compose.atoms.image

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * What [SushiImage] draws and how. A null option takes [SushiImageDefaults]; a missing width or
 * height is derived from the other and [aspectRatio] (width / height).
 */
@Immutable
data class SushiImageProps(
    val image: Painter? = null,
    val backgroundColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val aspectRatio: Float? = null,
    val width: Dp? = null,
    val height: Dp? = null,
    val shape: Shape? = null,
    val contentDescription: String? = null,
    val alignment: Alignment? = null,
    val contentScale: ContentScale? = null,
    val alpha: Float? = null,
    val colorFilter: ColorFilter? = null,
    /** Degrees the clipped, sized image turns by. */
    val rotation: Float? = null,
    /** How much the drawn image is scaled within its box (1 = as laid out). */
    val scaleFactor: Float? = null,
    /** A shape the image's container is masked to, besides [shape]. */
    val containerMask: Shape? = null,
) {
    /** Props under the names the Zomato image atom passes (painter, bgColor). */
    constructor(
        painter: Painter?,
        bgColor: SushiColor,
        aspectRatio: Float? = null,
        height: Dp? = null,
        width: Dp? = null,
        shape: Shape? = null,
        contentDescription: String? = null,
        contentScale: ContentScale? = null,
        alpha: Float? = null,
        scaleFactor: Float? = null,
        alignment: Alignment? = null,
        colorFilter: ColorFilter? = null,
        containerMask: Shape? = null,
    ) : this(
        image = painter,
        backgroundColor = bgColor,
        aspectRatio = aspectRatio,
        width = width,
        height = height,
        shape = shape,
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        scaleFactor = scaleFactor,
        containerMask = containerMask,
    )
}
