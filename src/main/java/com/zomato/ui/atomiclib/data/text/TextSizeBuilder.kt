package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Builds the kit's text type (weight level times ten plus size level, as ZTextView reads it)
 * from a font weight name ("regular", "semibold" ...) and a font size ("050" to "900", given as
 * a number). fontSize and size are the same setting under two names.
 */
class TextSizeBuilder {
    var fontWeight: String? = null
    var fontSize: Int? = null
    var size: Int?
        get() = fontSize
        set(value) {
            fontSize = value
        }

    fun build(): Int = ViewUtils2.getZTextType(TextSizeData(weight = fontWeight, size = fontSize?.toString()))
}
