package com.zomato.ui.lib.organisms.galleryView.stacked

/**
 * Posted after a cancelled stack animation cleared the stacked flags: starts the animation again
 * if the gallery is (still) fully visible.
 */
class StackedResetRunnable(private val galleryView: StackedBaseGalleryView) : Runnable {
    override fun run() {
        galleryView.maybeStartStackAnimation()
    }
}
