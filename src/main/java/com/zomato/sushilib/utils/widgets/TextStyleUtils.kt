/*
 * Applies a text colour and the compound icons declared in XML to a TextView. applyTextStyle sets
 * the colour first and then calls applyCompoundDrawables. That method reads the styled attributes,
 * builds the left, start, right and end drawables through createCompoundDrawable, sets the padding
 * and tints everything through setCompoundTint. An attribute that loads as a drawable is used as
 * it is. One that throws NotFoundException but holds a string becomes an icon-font glyph in the
 * given colour.
 */
package com.zomato.sushilib.utils.widgets

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.sushilib.SushiStyleables
import com.zomato.sushilib.atoms.drawables.IconFontDrawable

object TextStyleUtils {

    /**
     * Sets the text colour, then the compound drawables given in XML; icon-font glyphs among them
     * are drawn in that colour at iconSize * iconScale.
     */
    @JvmStatic
    fun applyTextStyle(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, textColor: Int, iconSize: Int, iconScale: Float) {
        view.setTextColor(textColor)
        // This must follow setTextColor. When no icon tint attribute is set, the icons are tinted
        // with textColors, which only then reflects textColor.
        view.applyCompoundDrawables(attrs, defStyleAttr, textColor, iconSize, iconScale)
    }

    fun TextView.applyCompoundDrawables(attrs: AttributeSet?, defStyleAttr: Int, iconColor: Int, iconSize: Int, iconScale: Float) {

        // Indices below refer to entries of SushiStyleables.inputAttrs
        val styledAttrs = context.obtainStyledAttributes(attrs, SushiStyleables.inputAttrs, defStyleAttr, 0)
        val left = createCompoundDrawable(styledAttrs, iconSize, this, iconColor, iconScale, 1)
        val start = createCompoundDrawable(styledAttrs, iconSize, this, iconColor, iconScale, 4)
        val right = createCompoundDrawable(styledAttrs, iconSize, this, iconColor, iconScale, 3)
        val end = createCompoundDrawable(styledAttrs, iconSize, this, iconColor, iconScale, 0)

        // The relative pair is set only when start or end exists, so the left and right icons just
        // set are not overwritten by a null pair.
        setCompoundDrawables(left, null, right, null)
        if (start != null || end != null) {
            setCompoundDrawablesRelative(start, null, end, null)
        }

        // Attribute index 2 is the padding between text and icons; it defaults to 0 px when
        // absent.
        compoundDrawablePadding = styledAttrs.getDimensionPixelSize(2, 0)

        // Index 5 is an explicit icon tint; without it the icons follow the text colour states.
        val iconTint = styledAttrs.getColorStateList(5)
        setCompoundTint(iconTint ?: textColors)

        // The TypedArray must stay open until all indices are read, and is recycled only after
        // that.
        styledAttrs.recycle()
    }

    fun createCompoundDrawable(styledAttrs: TypedArray, size: Int, view: TextView, iconTint: Int, iconScale: Float, index: Int): Drawable? {
        try {
            return styledAttrs.getDrawable(index)?.apply {
                // setCompoundDrawables draws with the drawable's own bounds, so each loaded
                // drawable is forced to a size x size square.
                setBounds(0, 0, size, size)
            }
        } catch (e: Resources.NotFoundException) {
            // This runs when the attribute cannot load as a drawable. Its string is used as an
            // icon-font glyph, and a null string yields no icon.
            val text = styledAttrs.getString(index)
            if (text != null) {
                val builder = IconFontDrawable.IconFontDrawableBuilder(view.context)
                builder.setIcon(text)
                builder.drawable.setColor(iconTint)
                // Glyphs are scaled, unlike loaded drawables. For example, size 48 with iconScale
                // 0.75 gives a 36 px glyph.
                builder.setIconSize((size * iconScale).toInt())
                return builder.drawable
            }
        }
        return null
    }

    fun TextView.setCompoundTint(iconTint: ColorStateList?) {
        // compoundDrawableTintList exists only from API 23. Older releases tint each absolute and
        // relative drawable one by one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            compoundDrawableTintList = iconTint
        } else {
            // Pre-M, tint each compound drawable directly
            for (dr in compoundDrawables) {
                dr?.setTintList(iconTint)
            }
            for (drRelative in compoundDrawablesRelative) {
                drRelative?.setTintList(iconTint)
            }
        }
    }
}
