package com.zomato.ui.atomiclib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A background of bgColor with each corner rounded as topRadii gives it (the eight x/y radii of
 * GradientDrawable, top-left first) and, when borderColor is given, a border borderWidth px wide.
 */
fun View.setBackgroundWithCorners(bgColor: Int, topRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int = 0) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        topRadii?.let { cornerRadii = it }
        if (borderColor != null && borderWidth > 0) setStroke(borderWidth, borderColor)
    }
}

// The same, with the view first.
fun setBackgroundWithCorners(view: View?, bgColor: Int, radii: FloatArray?) {
    view?.setBackgroundWithCorners(bgColor, radii)
}
