package com.zomato.sushilib.atoms.drawables

import android.content.Context

/** The icon drawable the kit's text views put in their compound drawable slots. */
class IconFontDrawable(context: Context) : IconDrawable(context) {

    class IconFontDrawableBuilder(val context: Context) {
        val drawable: IconFontDrawable = IconFontDrawable(context)

        fun setIcon(icon: String) = apply { drawable.setIcon(icon) }

        fun setIconSize(size: Int) = apply { drawable.setSize(size) }
    }
}
