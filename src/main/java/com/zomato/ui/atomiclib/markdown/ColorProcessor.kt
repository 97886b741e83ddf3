package com.zomato.ui.atomiclib.markdown

import android.text.style.ForegroundColorSpan

/**
 * Colors a run of text: "{red-500|text}" (a color name and tint, optionally with an alpha, or a
 * "color." token, resolved through the theme) in version 3, "<#FF0000|text>" before it.
 */
class ColorProcessor(version: Int) : RegexSpanProcessor(
    colorRegexV3 = "\\{(.+?)\\|((.|\\n)+?)\\}",
    colorRegexDefault = "<(#[0-9A-Fa-f]{6,8})\\|((.|\\n)+?)>",
    contentGroup = 1,
    markerGroup = 2,
    version = version
) {
    override fun createSpan(value: Int): Any = ForegroundColorSpan(value)
}
