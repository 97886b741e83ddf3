/*
 * Holds fixed defaults for decorated text: the Regular100 type, enabled state, at least one line
 * and no real line cap, font padding on, and line height trimmed at both ends.
 */
package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.text.style.LineHeightStyle

object TextDecorationDefaults {
    @JvmField
    val defaultTextType = SushiTextType.Regular100
    @JvmField
    val isEnabled: Boolean = true
    @JvmField
    val maxLines: Int = Int.MAX_VALUE
    val lineHeightTrim: LineHeightStyle.Trim = LineHeightStyle.Trim.Both
    @JvmField
    val includeFontPadding: Boolean = true
    @JvmField
    val minLines: Int = 1
}
