/*
 * Holds an optional border color, corner radius and stroke width for an item.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData

data class ItemBorder(
    val itemBorderColor: ColorData? = null,
    val itemBorderRadius: Float? = null,
    val itemBorderWidth: Float? = null
)
