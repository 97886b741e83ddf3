package com.zomato.sushilib.utils.widgets

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import com.zomato.sushilib.atoms.drawables.IconFontDrawable

interface ButtonOverrides {
    val startIconSize: Int?
    val endIconSize: Int?

    /** A text colour that replaces the button type's own for the enabled state; null keeps it. */
    fun primaryOverride(): Int? = null

    /** A text colour that replaces the disabled state's; null keeps the theme's. */
    fun secondaryOverride(): Int? = null

    companion object {
        /** Puts the icon-font [text] before [view]'s text, sized by [overrides]' startIconSize. */
        @JvmStatic
        fun setIconText(view: TextView, overrides: ButtonOverrides, text: String?) =
            with(TextDrawableHelper) { view.setStartDrawable(overrides, text) }

        /**
         * Re-tints [view]'s compound icons after its colours changed (they were tinted when made):
         * with [tint] when given, else the overrides' enabled colour, else the text colours.
         */
        @JvmStatic
        fun applyDrawableOverrides(view: TextView, overrides: ButtonOverrides, tint: ColorStateList?) {
            val colors = tint ?: overrides.primaryOverride()?.let { ColorStateList.valueOf(it) } ?: view.textColors
            view.compoundDrawablesRelative.filterNotNull().forEach { it.mutate().setTintList(colors) }
        }

        /** Tints [view]'s background with [tint]; null keeps the tint its button type gave it. */
        @JvmStatic
        fun applyBackgroundOverrides(view: TextView, @Suppress("UNUSED_PARAMETER") overrides: ButtonOverrides, tint: ColorStateList?) {
            tint?.let { view.backgroundTintList = it }
        }

        /** Puts the icon-font [text] after [view]'s text, [iconSize] px and tinted [color]. */
        @JvmStatic
        fun setStartDrawableResource(view: TextView, text: String?, iconSize: Int, @ColorInt color: Int) =
            with(TextDrawableHelper) { view.setStartDrawableWithColor(text, iconSize, color) }
    }

    object TextDrawableHelper {
        fun createTextDrawable(view: TextView, text: String, iconSize: Int?): IconFontDrawable {
            val builder = IconFontDrawable.IconFontDrawableBuilder(view.context)
            builder.setIcon(text)

            val colorList = view.textColors
            // Tinting with the text colour list keeps the icon matching the text in pressed or
            // disabled states.
            builder.drawable.setTintList(colorList)

            // Without an explicit size the icon is 90% of the text size, e.g. 40px text gives a
            // 36px icon; toInt truncates.
            val size = iconSize ?: (view.textSize * 0.90).toInt()
            builder.setIconSize(size)

            return builder.drawable
        }

        fun TextView.setStartDrawableWithColor(text: String?, iconSize: Int, @ColorInt color: Int) {
            val t = compoundDrawablesRelative
            val start = text?.let {
                createTextDrawable(this, it, iconSize)
            }
            setCompoundDrawablesRelative(t[0], t[1], start, t[3])
            setTextColor(color)
        }

        // A null text clears this slot; the other three relative drawables are kept.
        fun TextView.setEndDrawable(buttonOverrides: ButtonOverrides, text: String?) {
            val t = compoundDrawablesRelative
            val end = text?.let {
                createTextDrawable(this, it, buttonOverrides.endIconSize)
            }
            setCompoundDrawablesRelative(t[0], t[1], end, t[3])
        }

        // A null text clears the start slot; top, end and bottom are kept.
        fun TextView.setStartDrawable(buttonOverrides: ButtonOverrides, text: String?) {
            val t = compoundDrawablesRelative
            val start = text?.let {
                createTextDrawable(this, it, buttonOverrides.startIconSize)
            }
            setCompoundDrawablesRelative(start, t[1], t[2], t[3])
        }
    }
}
