/*
 * Makes text between two "**" tags bold; StyleTagProcessor places the span over each range.
 */
package com.zomato.ui.atomiclib.markdown

import android.graphics.Typeface
import android.text.style.StyleSpan

/** "**text**" in bold. */
class BoldProcessor(version: Int) : StyleTagProcessor(version) {
    override val openTag = "**"

    override fun createSpan(): Any = StyleSpan(Typeface.BOLD)
}
