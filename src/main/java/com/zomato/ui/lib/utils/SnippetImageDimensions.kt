package com.zomato.ui.lib.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.utils.getScreenWidth
import kotlin.math.roundToInt

/**
 * The image size of a card that is shown [itemsPerScreen] to a screen width (or one of [spanCount]
 * grid columns when spanCount > 1), with height = width / [ratio]: the card's width is the
 * image's, so the server can resize the url to fit.
 */
fun getImageRatioDimensions(
    context: Context,
    itemsPerScreen: Float,
    spanCount: Int,
    ratio: Float,
): ImageDimensionInterface {
    val count = if (spanCount > 1) spanCount.toFloat() else itemsPerScreen.takeIf { it > 0f } ?: 1f
    val width = (getScreenWidth(context) / count).roundToInt()
    val height = if (ratio > 0f) (width / ratio).roundToInt() else width
    return SimpleImageDimension(width, height)
}

/**
 * The image size of a card [viewWidth] px wide, split over [spanCount] grid columns when
 * spanCount > 1, with height = width * [aspectRatio] (e.g. 9/16 for a 16:9 video poster).
 */
fun createImageDimension(
    context: Context,
    viewWidth: Int,
    spanCount: Int,
    aspectRatio: Float,
): ImageDimensionInterface {
    // Without a width of its own the card spans the screen
    val fullWidth = viewWidth.takeIf { it > 0 } ?: getScreenWidth(context)
    val width = if (spanCount > 1) fullWidth / spanCount else fullWidth
    return SimpleImageDimension(width, (width * aspectRatio).roundToInt())
}
