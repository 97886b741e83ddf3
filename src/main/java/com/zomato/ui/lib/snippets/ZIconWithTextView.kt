/*
 * Builds one horizontal, vertically centred row from an icon-font glyph and a text view. Both
 * child views are created and added once, in init. Callers then rebind them through setIcon (or
 * its alias setIconData) and setTextData, in any order and as often as needed.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * An icon-font glyph followed by a text, in one row.
 */
class ZIconWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ZIconFontTextView(context)
    private val textView = ZTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The gap is a start margin on the text, so it stays in place whether or not the glyph
            // is shown.
            marginStart = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_micro)
        })
    }

    /**
     * Shows the icon in the icon's own colour or else fallbackColor, at sizePx when given; without
     * an icon the glyph is hidden.
     */
    fun setIcon(iconData: IconData?, fallbackColor: ColorData?, sizePx: Int?) {
        // The ColorData is resolved to a colour against this view's context before setIconData
        // receives it as the default.
        val fallback = ViewUtils2.getColorFromData(context, fallbackColor)
        ViewUtils2.setIconData(iconView, iconData, defaultColor = fallback)
        // A null sizePx makes no setTextSize call, so this line does not undo a size applied by an
        // earlier call.
        sizePx?.let { iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    }

    /**
     * Same as setIcon, under a second name for callers.
     */
    fun setIconData(iconData: IconData?, fallbackColor: ColorData?, sizePx: Int?) = setIcon(iconData, fallbackColor, sizePx)

    fun setTextData(textData: ZTextData?) {
        ViewUtils2.setTextData(textView, textData)
    }
}
