package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.data.text.ZTextData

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

    /** Binds [data] as a ZTextView does, shown in at most [maxLines] lines until a truncation sets its own. */
    fun setData(data: ZTextData?, maxLines: Int) {
        setData(data)
        this.maxLines = maxLines
    }

    // What ends the kept text before the tail (e.g. "… ").
    private var tailDelimiter: String = TAIL_DELIMITER

    /**
     * Binds [data] cut to [maxLines] lines, the kept text ending in [showMoreLabel] (the mark of
     * cut text) and then the tappable [showLessLabel]; [useKlarFont] is a font resource for the
     * text (0 or null keeps the text type's font).
     */
    @JvmOverloads
    fun setConfig(data: ZTextData?, maxLines: Int, showMoreLabel: String, showLessLabel: String, useKlarFont: Int? = null) {
        com.zomato.ui.atomiclib.utils.ViewUtils2.setTextData(this, data)
        useKlarFont?.takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }?.let { typeface = it }
        if (visibility != View.VISIBLE) return
        tailDelimiter = "$showMoreLabel "
        tailText = showLessLabel
        setTruncatedText(text, maxLines)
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
        val tail = tailDelimiter + tailText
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
