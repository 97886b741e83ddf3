/*
 * Holds an optional background color and separate top and bottom corner radii for an item.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData

data class ItemBackground(
    val itemBgColor: ColorData? = null,
    val itemTopRadius: Float? = null,
    val itemBottomRadius: Float? = null
)
