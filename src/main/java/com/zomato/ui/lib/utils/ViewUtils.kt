package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/** View helpers the screens of this kit call as statics. */
object ViewUtils {

    /** Paints [view] with a top-to-bottom gradient of the colour ints [colors] (e.g. a fading scrim). */
    @JvmStatic
    fun setGradient(view: View?, colors: IntArray) {
        view?.setGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM)
    }
}
