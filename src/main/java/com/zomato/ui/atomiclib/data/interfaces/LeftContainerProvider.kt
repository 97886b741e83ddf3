package com.zomato.ui.atomiclib.data.interfaces

/** Data with a container at its start that shows an image (lists preload that image). */
interface LeftContainerProvider {
    val leftContainer: ImageDataProvider?
}
