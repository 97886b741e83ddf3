package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View

/**
 * A text view that cuts its text to a number of lines and ends the last line with a clickable
 * tail (e.g. "... more"); a click on the tail can show the whole text.
 */
open class ZTruncatedTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes) {

    var tailText: String = DEFAULT_TAIL
        @JvmName("updateTailText")
        set

    var tailColor: Int = Color.BLACK
        @JvmName("updateTailColor")
        set

    var showFullTextOnClick: Boolean = true
        @JvmName("updateShowFullTextOnClick")
        set

    var tailClickListener: View.OnClickListener? = null
        @JvmName("updateTailClickListener")
        set

    fun setTailText(text: String) {
        tailText = text
    }

    fun setTailColor(color: Int) {
        tailColor = color
    }

    fun setShowFullTextOnClick(show: Boolean) {
        showFullTextOnClick = show
    }

    fun setTailClickListener(listener: View.OnClickListener?) {
        tailClickListener = listener
    }

    /**
     * Shows [text] in at most [maxLines] lines; [margins] is width beside the view that the cut
     * must leave free, for text measured before the view is laid out.
     */
    @JvmOverloads
    fun setTruncatedText(text: CharSequence, maxLines: Int = 1, margins: Int = 0) {
        this.maxLines = Int.MAX_VALUE
        setText(text)
        post { truncate(text, maxLines, margins) }
    }

    private fun truncate(fullText: CharSequence, maxLines: Int, margins: Int) {
        val layout = layout ?: return
        if (layout.lineCount <= maxLines || maxLines <= 0) return
        val tail = TAIL_DELIMITER + tailText
        val lastLine = maxLines - 1
        val lineEnd = layout.getLineEnd(lastLine)
        val available = (width - paddingLeft - paddingRight - margins).toFloat()
        val tailWidth = paint.measureText(tail)
        var end = lineEnd
        // Drops characters from the end of the last kept line until the tail fits beside them.
        while (end > layout.getLineStart(lastLine) &&
            paint.measureText(fullText, layout.getLineStart(lastLine), end) + tailWidth > available
        ) {
            end--
        }
        val builder = SpannableStringBuilder(fullText.subSequence(0, end).trimEnd())
        val tailStart = builder.length
        builder.append(tail)
        builder.setSpan(TailClickSpan(this, fullText), tailStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
        setText(builder)
    }

    companion object {
        const val DEFAULT_TAIL = "more"
        private const val TAIL_DELIMITER = "... "
    }
}
