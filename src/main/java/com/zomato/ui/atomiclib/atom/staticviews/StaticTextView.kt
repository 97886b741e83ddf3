package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A text view for text that does not change while shown (titles, labels of snippets); it takes
 * ZTextData through StaticTextViewUtils like a ZTextView.
 */
open class StaticTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * The colour the text is drawn in.
     */
    val textColor: Int
        get() = currentTextColor

    var textSpacingMultiplier: Float = 1f
        set(value) {
            field = value
            setLineSpacing(lineSpacingExtra, value)
        }

    // The least number of lines the view takes; binders reset it to Int.MIN_VALUE (no minimum).
    var minimumLines: Int
        get() = minLines
        set(value) {
            minLines = value
        }

    fun setTypeFace(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setAlignment(alignment: Layout.Alignment?) {
        gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) or when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> Gravity.CENTER_HORIZONTAL
            Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END
            else -> Gravity.START
        }
    }

    // The names the snippets bind their text under; each hides the view when there is no text.
    fun applyData(data: ZTextData?) = setData(data)

    fun bindStaticTextData(data: ZTextData?) = setData(data)

    fun bindStaticTextView(data: ZTextData?) = setData(data)

    fun bindText(data: ZTextData?) = setData(data)

    fun bindView(data: ZTextData?) = setData(data)

    fun setDataAndTextOrHideIfNull(data: ZTextData?) = setData(data)

    /**
     * Paints the text with [shader] (e.g. a gradient); null goes back to the plain colour.
     */
    fun setShader(shader: Shader?) {
        paint.shader = shader
        invalidate()
    }
}
