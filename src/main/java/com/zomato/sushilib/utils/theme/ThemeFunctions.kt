package com.zomato.sushilib.utils.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

// Top-level forms of the ThemeUtils readers, for Kotlin callers that import them directly.

@ColorInt
fun getThemeColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

@ColorInt
fun resolveThemeColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

/** A colour resource resolved against this context's theme. */
@ColorInt
fun Context.resolveThemeColor(@ColorRes colorRes: Int): Int = ThemeUtils.getColor(this, colorRes)

@ColorInt
fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

@ColorInt
fun getResourceColor(context: Context, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
