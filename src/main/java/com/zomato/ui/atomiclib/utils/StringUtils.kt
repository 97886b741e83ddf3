/*
 * Three helpers that each turn a CharSequence into its String, giving "" for null.
 */
package com.zomato.ui.atomiclib.utils

/** Null-safe text helpers: null reads as "". */
object StringUtils {

    fun getNonNullText(text: CharSequence?): String = text?.toString() ?: ""

    fun orEmpty(text: CharSequence?): String = text?.toString() ?: ""

    fun nullToEmpty(text: CharSequence?): String = text?.toString() ?: ""
}
