package com.zomato.ui.lib.utils

import android.view.View
import android.widget.TextView

/**
 * Keeps [suffixText] readable at the end of a title limited to [maxLines]: once the title is laid
 * out and runs past its last line, the last line is cut where an ellipsis, the suffix and
 * [suffixSpacing] px still fit, and "…" plus the suffix is put after it.
 */
class SuffixTextLayoutChangeListener(
    private val textView: TextView,
    private val maxLines: Int,
    private val suffixSpacing: Int,
    private val suffixText: String,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val layout = textView.layout ?: return
        if (maxLines <= 0 || layout.lineCount == 0) return
        val lastLine = minOf(maxLines, layout.lineCount) - 1
        val overflows = layout.lineCount > maxLines || layout.getEllipsisCount(lastLine) > 0
        if (!overflows) return
        val text = textView.text ?: return
        val tail = ELLIPSIS + suffixText
        val available = textView.width - textView.totalPaddingLeft - textView.totalPaddingRight -
            suffixSpacing - textView.paint.measureText(tail)
        val lineStart = layout.getLineStart(lastLine)
        val lineEnd = layout.getLineEnd(lastLine)
        val fits = if (available > 0) {
            textView.paint.breakText(text, lineStart, lineEnd, true, available, null)
        } else {
            0
        }
        // Set once: the shortened text fits, so the next layout finds nothing to do.
        textView.removeOnLayoutChangeListener(this)
        textView.text = text.subSequence(0, lineStart + fits).toString().trimEnd() + tail
    }

    private companion object {
        const val ELLIPSIS = "… "
    }
}
