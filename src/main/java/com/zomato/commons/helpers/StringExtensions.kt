package com.zomato.commons.helpers

/** The text, or [default] (empty) when there is none. */
fun String?.orDefaultValue(default: String = ""): String = this ?: default

/** The text, or an empty string when there is none. */
fun String?.toNonNullString(): String = this ?: ""
