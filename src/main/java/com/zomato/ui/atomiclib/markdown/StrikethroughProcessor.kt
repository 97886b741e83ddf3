/*
 * Strikes through text between two "~~" tags; StyleTagProcessor lays the span over each range.
 */
package com.zomato.ui.atomiclib.markdown

import android.text.style.StrikethroughSpan

/** "~~text~~" struck through. */
class StrikethroughProcessor(version: Int) : StyleTagProcessor(version) {
    override val openTag = "~~"

    override fun createSpan(): Any = StrikethroughSpan()
}
