package com.zomato.ui.atomiclib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

/**
 * Sets an icon (or the container around one) on a solid pad of [color]: even [padding] on every
 * side and a background with corners rounded by the same amount.
 */
fun setIconPadding(padding: Int, color: Int, view: View?) {
    view ?: return
    view.setPadding(padding, padding, padding, padding)
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = padding.toFloat()
    }
}

/**
 * Fits an image inside a bordered container: its corners take the inner [radius] and it is inset
 * by the stroke [width] on every side so the container's stroke stays visible around it.
 */
fun setBorder(radius: Float, width: Int?, view: ZRoundedImageView?) {
    view ?: return
    view.setCornerRadius(radius)
    val inset = width ?: 0
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(inset, inset, inset, inset)
        params.marginStart = inset
        params.marginEnd = inset
        view.layoutParams = params
    }
}
