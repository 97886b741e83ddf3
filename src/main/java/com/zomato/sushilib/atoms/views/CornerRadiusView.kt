package com.zomato.sushilib.atoms.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import java.util.WeakHashMap

/**
 * A view whose corners are rounded by cornerRadius (px): it clips itself to a rounded outline.
 * Implemented by views only. The radius is remembered per view here, so implementers need no
 * field of their own.
 */
interface CornerRadiusView {

    var cornerRadius: Float
        get() = radii[this as View] ?: 0f
        set(value) {
            val view = this as View
            radii[view] = value
            if (value > 0f) {
                view.outlineProvider = RoundedOutline(value)
                view.clipToOutline = true
            } else {
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.clipToOutline = false
            }
            view.invalidateOutline()
        }

    private class RoundedOutline(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    companion object {
        // Weak keys, so a view that is gone takes its radius with it.
        private val radii = WeakHashMap<View, Float>()
    }
}
