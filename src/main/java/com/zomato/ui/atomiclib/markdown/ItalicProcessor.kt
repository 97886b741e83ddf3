/*
 * Makes text between two "_" tags italic; StyleTagProcessor places the span over each range.
 */
package com.zomato.ui.atomiclib.markdown

import android.graphics.Typeface
import android.text.style.StyleSpan

/** "_text_" in italics. */
class ItalicProcessor(version: Int) : StyleTagProcessor(version) {
    override val openTag = "_"

    override fun createSpan(): Any = StyleSpan(Typeface.ITALIC)
}
