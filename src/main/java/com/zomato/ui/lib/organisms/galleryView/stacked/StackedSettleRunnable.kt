package com.zomato.ui.lib.organisms.galleryView.stacked

/**
 * Posted once the stack animation has finished and the pager's padding changed: brings the pager
 * back onto the gallery's display position, without animating.
 */
class StackedSettleRunnable(private val galleryView: StackedBaseGalleryView) : Runnable {
    override fun run() {
        galleryView.viewPager.setCurrentItem(galleryView.getDisplayPosition(galleryView.currentData), false)
    }
}
