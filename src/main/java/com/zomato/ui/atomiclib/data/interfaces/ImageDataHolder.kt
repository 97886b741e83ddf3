package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Data whose image the client may replace.
 */
interface ImageDataHolder {
    var imageData: ImageData?
}
