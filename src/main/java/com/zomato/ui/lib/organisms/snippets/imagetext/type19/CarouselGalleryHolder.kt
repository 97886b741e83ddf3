package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View

/**
 * One page of a CarouselGalleryView: the page's view and the listeners its snippet reports to.
 * [interaction] is the card that owns the gallery; [parentInteraction] is the gallery itself, asked
 * to move on when a page's video ends.
 */
class CarouselGalleryHolder(
    val itemView: View,
    val interaction: CarouselGalleryView.CarouselInteraction?,
    val parentInteraction: ParentInteraction? = null,
) {

    // The same listener, under the names some click handlers read it by.
    val listener: CarouselGalleryView.CarouselInteraction?
        get() = interaction
    val carouselInteraction: CarouselGalleryView.CarouselInteraction?
        get() = interaction

    interface ParentInteraction {
        // True when the gallery moved to another page.
        fun onCarouselScrollRequested(): Boolean
    }
}
