/*
 * Fits text data into the view's max line count, and when it overflows, shows a shortened body
 * followed by a tail of the delimiter plus tail string in the tail color. Lines are counted with a
 * paint built from the given font and the size for the data's type, at the view's width less its
 * end margin. Any exception is logged and the full text is set with a line limit instead.
 */
package com.zomato.ui.atomiclib.atom

import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class TruncateTextRunnable(
    private val textView: ZTruncatedTextView,
    private val textData: ZTextData?,
    private val textFamilyId: Int,
    private val isTextHtml: Boolean,
    private val maxTailChars: Int,
    private val truncateDelimiter: String,
    private val truncateTail: String,
    private val tailColor: Int,
    private val maxLines: Int
) : Runnable {
    override fun run() {
        try {
            val params = textView.getLayoutParams() as? ViewGroup.MarginLayoutParams
            val endMargin = params?.getMarginEnd() ?: 0
            // E.g. a width of 300 with a 16 end margin measures against 284.
            val textViewWidth = (textView.getWidth() - endMargin).toFloat()
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            // A null text type falls back to 22, the same default the tail uses.
            val textSize = textView.getResources().getDimension(ZTextView.getTextSizeDimenRes(textData?.type ?: 22))
            textPaint.setTypeface(ResourcesCompat.getFont(textView.getContext(), textFamilyId))
            textPaint.setTextSize(textSize)
            val bodyTextSpanned = if (isTextHtml) {
                ViewUtils2.fromHtml(textView.getContext(), textData?.text?.toString(), null, null, 28)
            } else {
                textData?.text?.toString()
            }
            val calculatedLines = ViewUtils2.calculateNumLines(bodyTextSpanned?.toString() ?: "", textViewWidth, textPaint)
            // Only text that wraps past maxLines is cut; otherwise the whole text is set, parsed
            // as HTML when flagged.
            if (calculatedLines > textView.getMaxLines()) {
                val processedBodyText = bodyTextSpanned?.toString() ?: ""
                val truncateBodyTextNoTail = ViewUtils2.truncateText(
                    textView.getContext(),
                    processedBodyText,
                    textViewWidth.toInt(),
                    textView.getMaxLines(),
                    textSize.toInt(),
                    maxTailChars
                )
                val groupType = textData?.type ?: 22
                // The tail is its own text data so it can carry tailColor apart from the body's
                // styling.
                val tailPosText = truncateDelimiter + truncateTail
                val tailData = ZTextData.create(
                    groupType,
                    text = tailPosText,
                    textColor = tailColor
                )
                val hasHtml = isTextHtml
                // Body and tail are styled separately and then joined into one text.
                textView.setText(TextUtils.concat(SpanUtils.getSpannedText(textView.getContext(), textData, truncateBodyTextNoTail, hasHtml), SpanUtils.getSpannedTextFromData(textView.getContext(), tailData, hasHtml, 4)))
            } else {
                textView.setText(
                    if (isTextHtml) ViewUtils2.fromHtml(textView.getContext(), textData?.text?.toString() ?: "", null, null, 28) else textData?.text
                )
            }
        } catch (e: Exception) {
            logException(e)
            // Falls back to showing the untruncated text
            val dataMaxLines = textData?.maxLines?.takeIf { it != Int.MIN_VALUE }
            textView.setMaxLines(dataMaxLines ?: maxLines)
            ViewUtils2.setTextData(textView, textData)
        }
    }
}
