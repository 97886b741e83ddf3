package com.zomato.ui.lib.organisms.galleryView.stacked

/**
 * Posted when a cancelled stack animation is still treated as done: settles the pager onto the
 * gallery's display position like a finished one.
 */
class StackedCancelSettleRunnable(private val galleryView: StackedBaseGalleryView) : Runnable {
    override fun run() {
        galleryView.viewPager.setCurrentItem(galleryView.getDisplayPosition(galleryView.currentData), false)
    }
}
