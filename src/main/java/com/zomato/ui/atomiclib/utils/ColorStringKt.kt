package com.zomato.ui.atomiclib.utils

import android.graphics.Color

/**
 * A color written as text: "#RRGGBB" or "#AARRGGBB" (or a color name Android knows), or a plain
 * number. 0 when the text is none of these.
 */
fun String?.parseColorInt(): Int {
    val value = this?.trim()
    if (value.isNullOrEmpty()) return 0
    value.toIntOrNull()?.let { return it }
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        0
    }
}
