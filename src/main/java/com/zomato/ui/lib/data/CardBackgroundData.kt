package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Data of a snippet drawn as a card over a background: its colour or gradient, border, corners,
 * margin and elevation, which the list decorations read to draw the card behind the snippet.
 */
interface CardBackgroundData {
    val bgColor: ColorData?
    val borderColor: ColorData?
    val gradientColorData: GradientColorData?
    var cornerRadiusModel: CornerRadiusData?
    var shouldShowMargin: Boolean?
    var hasElevation: Boolean?
    var cornerRadius: Int?
}
