/*
 * Gives Java callers a static lookup of theme attribute colours, passed through to ThemeUtils.
 */
package com.zomato.sushilib.utils.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Colours named by theme attributes. */
object ThemeColorUtils {

    /**
     * Returns transparent when the theme lacks the attribute.
     */
    @JvmStatic
    @ColorInt
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)
}
