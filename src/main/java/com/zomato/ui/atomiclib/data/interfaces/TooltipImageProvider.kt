package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Data whose image a tooltip may point at.
 */
interface TooltipImageProvider {
    val imageData: ImageData?
}
