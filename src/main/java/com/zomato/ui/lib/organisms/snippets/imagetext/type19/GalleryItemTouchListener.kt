/*
 * Reports a gallery item click when a finger lifts off the view. Returning true for every event,
 * ACTION_DOWN included, keeps the rest of the gesture coming here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.MotionEvent
import android.view.View

class GalleryItemTouchListener(private val owner: CarouselGalleryHolder, private val galleryItemData: ZCarouselGalleryRvDataItem) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
        }
        return true
    }
}
