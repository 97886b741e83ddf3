/*
 * Click span for the truncated text's tail: a click may first restore the full text, then calls
 * the view's tail listener if one is set; it draws in the tail color with no underline.
 */
package com.zomato.ui.atomiclib.atom

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class TailClickSpan(private val textView: ZTruncatedTextView, private val fullText: CharSequence) : ClickableSpan() {
    override fun onClick(view: View) {
        if (textView.showFullTextOnClick) {
            textView.setText(fullText)
        }
        textView.tailClickListener?.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
        textPaint.color = textView.tailColor
    }
}
