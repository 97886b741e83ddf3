package com.zomato.sushilib.utils.theme

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/** Colour resources of the sushi palette, resolved against the caller's theme. */
object SushiThemeColorUtils {

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}
