package com.zomato.ui.atomiclib.markdown

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * A tag processor that lays one span (made fresh for every range) over the enclosed text.
 * version is the markdown version of the text; the plain style tags read the same in all.
 */
abstract class StyleTagProcessor(val version: Int) : MarkdownProcessor {

    abstract fun createSpan(): Any

    override fun applySpan(ssb: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        // An empty range ("****") gets no span.
        if (start >= end) return ssb
        ssb.setSpan(createSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
