/*
 * Single callback fired when dragging of the Rv starts.
 */
package com.zomato.ui.lib.organisms.galleryView

interface GalleryDraggingListener {
    fun onRvDraggingStarted()
}
