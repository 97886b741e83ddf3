/*
 * Runnable that loads the images either side of a carousel position for a list card view, then
 * flags preloading as complete on its carousel data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.utils.ImageUtils

class VideoCardPreloadTask(val position: Int, val cardView: ResCardCarouselListView) : Runnable {
    override fun run() {
        fun Int.wrappedCarouselIndex(): Int {
            return cardView.wrapCarouselIndex(this)
        }

        // Both neighbours go through wrapCarouselIndex before lookup, so an edge position still
        // produces an index for each side.
        listOf(position - 1, position + 1).forEach { index ->
            cardView.currentCarouselData?.mediaCarousel?.let { mediaCarousel ->
                val item = AndroidUtils.getSafely(index.wrappedCarouselIndex(), mediaCarousel)
                // Only ImageData is loaded; any other media type fails the safe cast and is
                // skipped.
                val media = item?.mediaContent?.mediaData as? ImageData
                media?.let { it ->
                    val visibleCards = cardView.currentCarouselData?.visibleCards ?: 1.0f
                    ImageUtils.applyWidthBasedDimension(it, visibleCards, null)
                    ImageUtils.loadImage(it)
                }
            }
        }
        cardView.currentCarouselData?.apply {
            // Set even when nothing was loaded, for example when mediaCarousel is null.
            isPreloadProcessCompleted = true
        }
    }

}
