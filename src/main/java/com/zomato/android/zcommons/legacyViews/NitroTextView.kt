package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The legacy text view: its text style is picked by a type number (size and weight from the old design
 * scale) and its colour by a colour-type number, so bindings and list data can set both as plain ints.
 */
open class NitroTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    var nitroTextViewType: Int = DEFAULT_TYPE
        private set

    var textColorType: Int = DEFAULT_COLOR_TYPE
        private set

    /** Applies the size and weight of [type] in the old scale; unknown types get the body style. */
    fun setNitroTextViewType(type: Int) {
        nitroTextViewType = type
        val (sizeSp, bold) = TEXT_TYPES[type] ?: TEXT_TYPES.getValue(DEFAULT_TYPE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setTextColorType(colorType: Int) {
        textColorType = colorType
        setTextColor(getTextColorForType(colorType))
    }

    companion object {
        const val DEFAULT_TYPE = 4
        const val DEFAULT_COLOR_TYPE = 0

        // Type number -> (text size in sp, bold). Even types are the regular weights, odd ones bold,
        // growing in size along the scale.
        private val TEXT_TYPES: Map<Int, Pair<Float, Boolean>> = mapOf(
            0 to (10f to false), 1 to (10f to true),
            2 to (12f to false), 3 to (12f to true),
            4 to (14f to false), 5 to (14f to true),
            6 to (16f to false), 7 to (16f to true),
            8 to (18f to false), 9 to (18f to true),
            10 to (20f to false), 11 to (20f to true),
            12 to (24f to false), 13 to (24f to true),
            14 to (28f to false), 15 to (28f to true),
            16 to (32f to false), 17 to (13f to true),
        )

        // Colour type -> colour: primary, secondary, tertiary text, white, accent red, green, disabled.
        private val TEXT_COLORS = intArrayOf(
            Color.parseColor("#1C1C1C"),
            Color.parseColor("#4F4F4F"),
            Color.parseColor("#9C9C9C"),
            Color.WHITE,
            Color.parseColor("#EF4F5F"),
            Color.parseColor("#24963F"),
            Color.parseColor("#CFCFCF"),
        )

        @JvmStatic
        fun getTextColorForType(colorType: Int): Int =
            TEXT_COLORS.getOrElse(colorType) { TEXT_COLORS[DEFAULT_COLOR_TYPE] }

        @JvmStatic
        fun e(colorType: Int): Int = getTextColorForType(colorType)
    }
}
