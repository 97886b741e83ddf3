/*
 * Holds an icon's hex code, optional size and color, and decodes the code once at construction
 * into a one-character string.
 */
package com.zomato.sushi.compose.atoms.icon

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

data class SushiIconProps(
    val code: String? = null,
    val size: IconSizeSpec? = null,
    val color: SushiColor = ComposeColorSpec(
        SushiDefaults.defaultColor
    )
) {
    /**
     * Computed once per instance. For example, "e93f" gives 0xE93F as a one-char string. A null,
     * empty, "&#x"-containing or non-hex code gives null. It sits outside the constructor, so
     * equals and copy use only code, size and color.
     */
    val decodedCode: String? = code?.let { decodeHexCode(it) }

    // The names the button content reads: its icons are sized and tinted to match the title.
    val sizeSpec: IconSizeSpec? get() = size
    val fontColor: SushiColor get() = color

    /**
     * Its parameter names differ from the generated copy, so named-argument calls choose between
     * the two. This overload requires both arguments and keeps code.
     */
    fun copy(sizeSpec: IconSizeSpec?, fontColor: SushiColor): SushiIconProps =
        copy(code = code, size = sizeSpec, color = fontColor)

    companion object SushiIconCodeCompanion {
        fun decodeHexCode(code: String): String? {
            // parseInt also accepts a sign and values above 0xFFFF, and toChar keeps only the low
            // 16 bits, so "1e93f" also yields U+E93F.
            return if (code.isEmpty() || code.contains("&#x")) null
            else kotlin.runCatching { Integer.parseInt(code, 16).toChar().toString() }.getOrNull()
        }
    }
}
