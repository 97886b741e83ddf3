package com.zomato.sushi.compose.atoms.image

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Default values for [SushiImage] when not specified in [SushiImageProps].
 */
public object SushiImageDefaults {
    /** Default content alignment within the image bounds */
    public val alignment: Alignment = Alignment.Center

    /** Default content scale mode */
    public val contentScale: ContentScale = ContentScale.Fit

    /** Default alpha (fully opaque) */
    public val alpha: Float = 1f
}
