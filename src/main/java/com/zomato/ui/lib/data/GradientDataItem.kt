package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Data whose snippet is painted over a gradient; list decorations read it to draw the gradient
 * behind the item.
 */
interface GradientDataItem {
    var gradientColorData: GradientColorData?
}
