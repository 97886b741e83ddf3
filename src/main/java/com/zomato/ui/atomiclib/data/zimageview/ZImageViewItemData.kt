package com.zomato.ui.atomiclib.data.zimageview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * An image shown as a list item of its own (ZImageViewItemVR): its url, its size as layout
 * params (widthType and heightType, MATCH_PARENT or WRAP_CONTENT) or as fixed pixels (width and
 * height, used only when both are set), the width of its container, its margins and paddings,
 * and the rounded background behind it.
 */
data class ZImageViewItemData(
    val widthType: Int? = null,
    val heightType: Int? = null,
    val imageURL: String = "",
    val bgColor: ColorData? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val width: Int = 0,
    val height: Int = 0,
    val parentWidthType: Int? = null,
    val cornerRadiusData: CornerRadiusData? = null
) : Serializable
