package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Data of a card with a toggle that recolours it: the background (gradient or colour) the card
 * goes back to when the toggle is turned off.
 */
interface ToggleButtonDataHolder {
    var defaultGradientColorData: GradientColorData?
    var defaultBackgroundColorData: ColorData?
}
