package com.zomato.sushi.compose.atoms.image

import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.l_2

/**
 * Default values for [SushiImage] when not specified in [SushiImageProps].
 */
public object SushiImageDefaults {
    /** Default content alignment within the image bounds */
    public val alignment: e_2 = c_2.a_2.f

    /** Default content scale mode */
    public val contentScale: l_2.a_2.b = l_2.a_2.c

    /** Default alpha (fully opaque) */
    public val alpha: Float = 1f
}
