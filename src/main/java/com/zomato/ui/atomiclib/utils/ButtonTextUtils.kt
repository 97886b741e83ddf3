package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

// A screen's own bottom button styled from its ButtonData the way ZButton styles itself.

/** The ZButton dimension (large, medium, small) the server's button size names. */
fun sizeFor(size: String?): Int = ZButton.dimensionFromString(size)

/** The label size (px) of a button of [dimension]: the text types ZButton uses for its sizes. */
fun computeButtonTextSize(view: View, dimension: Int): Float {
    val textSizeType = when (dimension) {
        ZButton.DIMENSION_LARGE -> 34
        ZButton.DIMENSION_SMALL -> 32
        else -> 33
    }
    return view.resources.getDimension(ZTextView.getTextSizeDimen(textSizeType))
}

/**
 * The button's label in [textColor] at [textSize] px between its prefix and suffix icon-font
 * glyphs (ZButton.setTextWithIcons); a view that is not a ZButton is left as it is.
 */
fun setButtonData(
    view: View,
    text: String?,
    textColor: Int,
    suffixIconCode: String?,
    prefixIconCode: String?,
    textSize: Float,
    isSpaceAllowed: Boolean = false,
    iconColors: IntArray? = null,
    iconSizes: FloatArray? = null,
) {
    (view as? ZButton)?.setTextWithIcons(text, textColor, prefixIconCode, suffixIconCode, textSize, isSpaceAllowed, iconColors, iconSizes)
}
