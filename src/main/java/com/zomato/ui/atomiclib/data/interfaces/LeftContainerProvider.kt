package com.zomato.ui.atomiclib.data.interfaces

/** Data with a left container that shows an image (screens preload that image). */
interface LeftContainerProvider {
    val leftContainer: ImageDataProvider?
}
