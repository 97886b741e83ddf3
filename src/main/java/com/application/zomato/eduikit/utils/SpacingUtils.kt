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

/**
 * A side of a registry spacing in dp, as pixels; an unset side adds nothing.
 */
fun spacingToPx(value: Int?): Int = value?.let { ViewUtils2.dpToPx(it) } ?: 0

/**
 * A registry corner radius in dp, as pixels; 0 means unset and gives null.
 */
fun Float.asFloatOrNull(): Float? = SnippetDataConverter.toNullableDimension(this)

/**
 * A registry corner radius written as text ("12"), as pixels; empty, non-numeric or 0 gives null.
 */
fun String.toPxOrNull(): Float? = trim().toFloatOrNull()?.let { SnippetDataConverter.toNullableDimension(it) }

