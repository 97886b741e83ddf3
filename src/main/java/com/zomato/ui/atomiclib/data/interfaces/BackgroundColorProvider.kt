package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Data drawn on a background color of its own.
 */
interface BackgroundColorProvider {
    var bgColor: ColorData?
}
