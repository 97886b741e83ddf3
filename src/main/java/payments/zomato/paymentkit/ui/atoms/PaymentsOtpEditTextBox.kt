/*
 * Draws a numeric field as numItems outlined boxes with one digit per box. The length filter and
 * the drawn box count both come from numItems, which setNumItems changes together. onDraw spreads
 * the boxes across the width inside the padding with fixed gaps. It then centres each digit in its
 * box using the current text colour. super.onDraw is not called, so the digits appear only inside
 * the boxes.
 */
package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * An OTP field drawn as one box per digit (numItems of them); the digits sit one to a box. A tap
 * keeps the cursor at the end and is passed on to clickListener.
 */
open class PaymentsOtpEditTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var clickListener: View.OnClickListener? = null

    private var numItems: Int = DEFAULT_ITEMS
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    /**
     * Eight dp between boxes, converted to pixels.
     */
    private val boxSpacing = 8 * resources.displayMetrics.density

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundResource(0)
        // Limits typing to numItems characters, so every digit has a box.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numItems))
        // This is registered on the parent directly because this class's own setOnClickListener
        // only stores clickListener. Moving the cursor to the end makes new digits append.
        super.setOnClickListener { view ->
            text?.let { setSelection(it.length) }
            clickListener?.onClick(view)
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    /** How many digits (and boxes) the field takes. */
    fun setNumItems(numItems: Int) {
        // Zero or negative counts are ignored because onDraw divides by numItems. An unchanged
        // count skips rebuilding the filter and redrawing.
        if (numItems <= 0 || numItems == this.numItems) return
        this.numItems = numItems
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numItems))
        invalidate()
    }

    fun getNumItems(): Int = numItems

    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight
        // For example, with 340px available, 8px spacing and 6 boxes: (340 − 40) / 6 = 50px per
        // box.
        val boxWidth = (available - boxSpacing * (numItems - 1)) / numItems
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val digits = text?.toString().orEmpty()
        boxPaint.color = currentTextColor
        val textPaint = paint.apply { color = currentTextColor }
        // Ascent is negative, so subtracting half of descent plus ascent puts the glyphs' middle
        // on the box's middle line.
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until numItems) {
            val left = paddingLeft + i * (boxWidth + boxSpacing)
            canvas.drawRect(left, top, left + boxWidth, bottom, boxPaint)
            // Boxes past the typed length stay empty outlines.
            digits.getOrNull(i)?.let { digit ->
                val s = digit.toString()
                canvas.drawText(s, left + (boxWidth - textPaint.measureText(s)) / 2, baseline, textPaint)
            }
        }
    }

    private companion object {
        const val DEFAULT_ITEMS = 6
    }
}
