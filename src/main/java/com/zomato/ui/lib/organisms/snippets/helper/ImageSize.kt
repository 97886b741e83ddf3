@file:JvmName("ImageSizeKt")

package com.zomato.ui.lib.organisms.snippets.helper

import android.content.res.Resources
import com.zomato.ui.atomiclib.data.image.ImageData
import kotlin.math.roundToInt

/**
 * The size (px) to show this image at, as (width, height). The server gives width and height in
 * dp; a missing side, or a missing image, uses the given default (already in px).
 */
fun ImageData?.getSize(defaultWidth: Int, defaultHeight: Int): Pair<Int, Int> {
    val density = Resources.getSystem().displayMetrics.density
    val width = this?.width?.let { (it * density).roundToInt() } ?: defaultWidth
    val height = this?.height?.let { (it * density).roundToInt() } ?: defaultHeight
    return width to height
}
