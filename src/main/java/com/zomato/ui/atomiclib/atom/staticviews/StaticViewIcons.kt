package com.zomato.ui.atomiclib.atom.staticviews

import android.graphics.drawable.Drawable
import com.zomato.sushilib.atoms.drawables.IconFontDrawable

/** Icon-font glyphs as drawables for the start and end slots of static text views. */
object StaticViewIcons {

    /**
     * The glyph [iconName] at [size] px (the view's text size when null), in [color] (the view's
     * text colour when null).
     */
    @JvmStatic
    fun createIconDrawable(view: StaticTextView, iconName: String, size: Int?, color: Int?): Drawable {
        val builder = IconFontDrawable.IconFontDrawableBuilder(view.context)
            .setIcon(iconName)
            .setIconSize(size ?: view.textSize.toInt())
        builder.drawable.setColor(color ?: view.textColor)
        return builder.drawable
    }
}
