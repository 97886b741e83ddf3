package com.zomato.ui.atomiclib.utils

/**
 * Draws icon-font glyphs inside text in the icon typeface, with their own colour and size.
 */
typealias IconTypefaceSpan = CustomTypefaceSpan
