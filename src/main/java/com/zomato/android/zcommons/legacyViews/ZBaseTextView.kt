package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of the legacy views (e.g. [ZTextButton]): a plain text view whose weight is set by a
 * font-face type: 0 regular, 1 medium, 2 semibold, anything higher bold.
 */
open class ZBaseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var fontfaceType: Int = 0
        private set

    fun setFontfaceType(type: Int) {
        fontfaceType = type
        val weight = when (type) {
            0 -> 400
            1 -> 500
            2 -> 600
            else -> 700
        }
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.DEFAULT, weight, false)
        } else {
            Typeface.create(Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
