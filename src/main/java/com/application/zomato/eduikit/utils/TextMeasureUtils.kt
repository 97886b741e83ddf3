package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.data.text.ZTextData

object TextMeasureUtils {
    // Width in pixels of the text on one line; defaultType gives the size and weight when the
    // data names none. Null data measures 0.
    fun getTextWidth(data: ZTextData?, defaultType: Int): Int =
        SnippetSizeUtils.measureTextWidth(data, defaultType)
}
