package com.zomato.ui.atomiclib.markdown

import android.text.SpannableStringBuilder

/**
 * Styles the text between two occurrences of its tag (the same tag opens and closes, like
 * "**bold**"); MarkdownParser drops the tags and calls applySpan with the range they enclosed.
 */
interface MarkdownProcessor {
    val openTag: String

    fun applySpan(ssb: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder
}
