package com.zomato.sushilib.utils.widgets

import android.widget.TextView
import com.zomato.sushilib.utils.widgets.buttons.ButtonOverrides as ButtonIcons

/** Prefix and suffix icons of the kit's text views, set from server icon codes. */
class TextViewDrawableUtils {

    companion object {
        @JvmStatic
        fun setSuffixIcon(view: TextView, sizes: ButtonOverrides, code: String?) =
            ButtonIcons.setSuffixIcon(view, sizes, code)

        @JvmStatic
        fun setPrefixIcon(view: TextView, sizes: ButtonOverrides, code: String?) =
            ButtonIcons.setPrefixIcon(view, sizes, code)
    }
}
