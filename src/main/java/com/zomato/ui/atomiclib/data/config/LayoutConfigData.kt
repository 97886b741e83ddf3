package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/**
 * Margins and paddings of a view, each a dimen resource id (0 for none); a view applies them
 * through its layout params and padding.
 */
data class LayoutConfigData(
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    // Dimen ids of a fixed size; 0 leaves the view's own size.
    val width: Int = 0,
    val height: Int = 0
) : Serializable
