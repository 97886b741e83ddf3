package com.application.zomato.eduikit.decoration

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Per-position highlight border for [BackgroundDecoration]: a color and a strip width, null where
 * an item has no highlight.
 */
interface BorderColorProvider {
    fun getHighlightColorData(position: Int): ColorData?

    fun getHighlightWidth(position: Int): Float?

    // The decoration reads the border under these names.
    fun getColorData(position: Int): ColorData? = getHighlightColorData(position)

    fun getBorderWidth(position: Int): Float? = getHighlightWidth(position)
}
