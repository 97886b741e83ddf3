package com.zomato.ui.android.utils

/**
 * Every property starts at zero until it is set.
 */
class DrawableBuilder {
    var color: Int = 0
    var strokeWidth: Int = 0
    var strokeColor: Int = 0
    var cornerRadius: Float = 0.toFloat()

    // The fill under the name the pill view models set it by; it is the same colour.
    var fillColor: Int
        get() = color
        set(value) {
            color = value
        }
}
