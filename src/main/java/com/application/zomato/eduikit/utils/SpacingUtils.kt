package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A registry spacing value ("16", "0", "" ...) in dp, as pixels. Empty or non-numeric values give
 * null so callers fall back to their own default.
 */
fun String?.toSpacingInt(): Int? = this?.trim()?.toFloatOrNull()?.let { ViewUtils2.dpToPx(it) }

/**
 * A side of an ItemSpacing, already in pixels; an unset side adds nothing.
 */
fun Int?.toSpacingValue(): Int = this ?: 0

/**
 * A registry spacing value in dp, as pixels; empty or non-numeric text gives 0.
 */
fun String?.parseDpToPx(): Int = toSpacingInt() ?: 0
