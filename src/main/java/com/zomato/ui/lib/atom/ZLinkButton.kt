package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text link: its text in the link color with a line drawn under it in its own underline color,
 * as the restaurant snippet's link buttons show it.
 */
class ZLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /** The link style the snippet bindings read before styling the button. */
        const val defaultType = 0
    }

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = context.resources.displayMetrics.density
        color = Color.TRANSPARENT
    }

    fun setLinkColor(color: Int) {
        setTextColor(color)
    }

    fun setLinkUnderlineColor(color: Int) {
        underlinePaint.color = color
        invalidate()
    }

    fun setLinkText(text: String?) {
        setText(text)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textLayout = layout ?: return
        // One line under the laid-out text, just below the last line's baseline.
        val y = totalPaddingTop + textLayout.getLineBaseline(textLayout.lineCount - 1) + underlinePaint.strokeWidth * 2
        val start = totalPaddingLeft + textLayout.getLineLeft(0)
        val end = totalPaddingLeft + textLayout.getLineRight(0)
        canvas.drawLine(start, y, end, y, underlinePaint)
    }
}
