/*
 * Requests the images of the pages next to a carousel page. Each neighbour index goes through
 * wrapIndex, and only pages whose media is an ImageData are sized and then loaded.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.itemAtOrNull
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.utils.ImageUtils

// Preloads the images of the carousel pages on either side of the given position.
class CarouselPreloadTask(
    private val position: Int, private val carouselView: ResCardCarouselType15Snippet) : Runnable {
    override fun run() {
        // For position 0 this asks for -1 and 1, so the lower neighbour relies on wrapIndex to map
        // it onto the list.
        val positions = listOf(position - 1, position + 1)
        for (pos in positions) {
            val mediaCarousel = carouselView.snippetData?.mediaCarousel ?: continue
            val wrappedPosition = carouselView.wrapIndex(pos)
            val mediaData: MediaSnippetType1Data = itemAtOrNull(wrappedPosition, mediaCarousel) ?: continue
            val media = mediaData.mediaContent
            // Non-image media is skipped without loading anything.
            val imageData = (media?.mediaData as? ImageData) ?: continue
            val visibleCards = carouselView.snippetData?.visibleCards ?: 1.0f
            ImageUtils.applyWidthBasedDimension(imageData, visibleCards, null)
            ImageUtils.loadImage(imageData)
        }
    }
}
