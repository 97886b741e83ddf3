package com.zomato.ui.atomiclib.data.interfaces

/** Data whose snippet has a left container showing an image (a page may preload that image). */
interface LeftContainerProvider {
    val leftContainer: ImageDataProvider?
}
