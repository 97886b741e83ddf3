package com.zomato.ui.atomiclib.utils

import android.graphics.Paint

/**
 * dashLength is mutable because the span overwrites it with the measured text width.
 */
data class DashedUnderlineConfig(
    val color: Int,
    var dashLength: Float,
    val mOffsetY: Float,
    val strokeWidth: Float,
    val dashGap: Float,
    val textPaint: Paint? = null,
    val mTextColor: Int? = null
)
