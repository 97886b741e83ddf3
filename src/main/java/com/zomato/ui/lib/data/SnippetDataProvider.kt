package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData

/**
 * Data of a snippet drawn as a card: its border, corners, margin and elevation, which the list
 * decorations read to draw the card around the snippet (they may set them while laying it out).
 */
interface SnippetDataProvider {
    val borderColor: ColorData?
    var cornerRadiusModel: CornerRadiusData?
    var shouldShowMargin: Boolean?
    var hasElevation: Boolean?
    var cornerRadius: Int?
}
