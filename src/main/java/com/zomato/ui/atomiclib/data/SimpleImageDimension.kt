package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import java.io.Serializable

/**
 * A fixed viewport size in pixels, for sizing an image url.
 */
data class SimpleImageDimension(
    val width: Int,
    val height: Int
) : ImageDimensionInterface, Serializable {
    override fun getViewportWidth(): Int = width

    override fun getViewportHeight(): Int = height

    override fun dropCropParams(): Boolean = false
}
