/*
 * Options handed to each markdown processor: link clickability and a font size mapping.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.ui.unit.TextUnit

data class MarkdownParserProps(val isClickable: Boolean, val fontSizeMultiplier : (TextUnit) -> TextUnit) {
    companion object {
        /**
         * Clickable, with sizes passed through unchanged.
         */
        val default = MarkdownParserProps(true) { it }

        @get:JvmName("getDefaultProps")
        val Default: MarkdownParserProps get() = default
    }
}
