package com.zomato.sushilib.utils.theme

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Reads colours, dimensions and fonts from the current theme. The kit's views and the screens
 * built on them use many names for the same lookups, so they all end up in the few readers below.
 */
object ThemeUtils {

    /** A colour resource, resolved against the context's theme (for selector colours). */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun getColorFromRes(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun getColorFromResource(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun getThemedColor(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    /**
     * The colour a theme attribute points at. The attribute may hold a colour value or a reference
     * to a colour resource or selector (then its default colour); transparent when the theme lacks it.
     */
    @JvmStatic
    @ColorInt
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColorStateList(context, value.resourceId)?.defaultColor ?: Color.TRANSPARENT
        }
        return value.data
    }

    @JvmStatic
    @ColorInt
    fun getThemeColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun resolveThemeColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun resolveColorAttr(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun resolveAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun getColorAttr(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun getAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun getColorFromStyle(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    @ColorInt
    fun getColorFromStateList(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    /** A dimension theme attribute in whole pixels; 0 when the theme lacks it. */
    @JvmStatic
    fun getDimenFromAttr(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return when (value.type) {
            TypedValue.TYPE_DIMENSION -> TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
            else -> if (value.resourceId != 0) context.resources.getDimensionPixelSize(value.resourceId) else 0
        }
    }

    @JvmStatic
    fun getDimensionAttr(@AttrRes attr: Int, context: Context): Int = getDimenFromAttr(attr, context)

    /** The font a theme attribute names (a font resource); the default typeface when it can't be read. */
    @JvmStatic
    fun getTypefaceFromAttr(@AttrRes attr: Int, context: Context): Typeface {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return Typeface.DEFAULT
        return try {
            ResourcesCompat.getFont(context, value.resourceId) ?: Typeface.DEFAULT
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    @JvmStatic
    fun getFontFromAttr(@AttrRes attr: Int, context: Context): Typeface = getTypefaceFromAttr(attr, context)

    @JvmStatic
    fun getThemeTypeface(@AttrRes attr: Int, context: Context): Typeface = getTypefaceFromAttr(attr, context)

    /** Wraps the context in a theme overlay; 0 means no overlay. */
    @JvmStatic
    fun getThemedContext(@StyleRes themeOverlay: Int, context: Context): Context =
        if (themeOverlay == 0) context else ContextThemeWrapper(context, themeOverlay)
}
