package com.zomato.sushilib.utils.widgets.buttons

import android.widget.TextView
import com.zomato.sushilib.utils.widgets.ButtonOverrides.TextDrawableHelper.setEndDrawable
import com.zomato.sushilib.utils.widgets.ButtonOverrides.TextDrawableHelper.setStartDrawable
import com.zomato.sushilib.utils.widgets.ButtonOverrides as IconSizes

/** Icon-font prefix and suffix icons of the kit's buttons, set from server icon codes. */
object ButtonOverrides {

    /** A hex code such as "e800" becomes its glyph; null, empty or non-hex codes clear the slot. */
    internal fun glyphOf(code: String?): String? =
        code?.takeIf { it.isNotEmpty() }?.let { runCatching { Integer.parseInt(it, 16).toChar().toString() }.getOrNull() }

    @JvmStatic
    fun setSuffixIcon(view: TextView, sizes: IconSizes, code: String?) {
        view.setEndDrawable(sizes, glyphOf(code))
    }

    @JvmStatic
    fun setPrefixIcon(view: TextView, sizes: IconSizes, code: String?) {
        view.setStartDrawable(sizes, glyphOf(code))
    }
}
