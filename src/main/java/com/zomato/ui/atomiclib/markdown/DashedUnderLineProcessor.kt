/*
 * Puts a dashed-underline span on text between `<u>` markers, acting as one of the markdown
 * processors that MarkdownParser keys by openTag. The style field holds the line colour, spacing
 * and widths read from resources. It can be replaced, and each span is built with whatever style
 * object is set when applySpan runs.
 */
package com.zomato.ui.atomiclib.markdown

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan

class DashedUnderLineProcessor : MarkdownProcessor {

    override val openTag = "<u>"

    var style: DashedUnderlineConfig = DashedUnderlineConfig(
        lineColor = getColor(R.color.sushi_white),
        lineSpacing = getDimensionOffset(R.dimen.sushi_spacing_between_small),
        lineDashSpacing = getDimensionOffset(R.dimen.sushi_spacing_between),
        lineWidth = getDimensionOffset(R.dimen.border_stroke_width),
        lineStrokeWidth = getDimensionOffset(R.dimen.sushi_spacing_nano)
    )

    override fun applySpan(
        ssb: SpannableStringBuilder,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // A range outside the text, or an empty one, gets no span.
        if (start < 0 || end > ssb.length || start >= end) return ssb
        // The span receives the text of the whole builder, not just the underlined range.
        val spanString = ssb.toString()
        val span = DashedUnderlineSpan(spanString, style)
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not join the
        // underline.
        ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

}
