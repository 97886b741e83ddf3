package com.zomato.ui.atomiclib.data.interfaces

/**
 * A snippet that blurs itself while a bar (the aero bar) is drawn over it: radius 0 clears the blur.
 */
interface BlurrableView {
    fun applyBlur(radius: Float)
}
