package com.zomato.sushilib.utils.widgets

import android.widget.TextView
import androidx.annotation.ColorInt

/** Icon-font drawables on text views, callable without a receiver. */
object TextDrawableHelper {

    /** Puts the glyph [text] at [iconSize] px beside [view]'s text and colours the text [color]. */
    @JvmStatic
    fun setStartDrawableWithColor(view: TextView, text: String?, iconSize: Int, @ColorInt color: Int) =
        with(ButtonOverrides.TextDrawableHelper) { view.setStartDrawableWithColor(text, iconSize, color) }
}
