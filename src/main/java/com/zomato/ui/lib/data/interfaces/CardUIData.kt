package com.zomato.ui.lib.data.interfaces

import java.io.Serializable

/**
 * How a snippet is drawn as a card: corner radius, elevation and border width, all in pixels.
 * Null values leave the view's defaults.
 */
data class CardUIData(
    val bgCornerRadius: Float? = null,
    val elevation: Float? = null,
    var strokeWidth: Float? = null,
) : Serializable {
    val radius: Float? get() = bgCornerRadius
}
