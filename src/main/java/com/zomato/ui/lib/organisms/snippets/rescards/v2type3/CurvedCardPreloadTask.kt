/*
 * Runnable that loads the images either side of a carousel position, then marks preloading as
 * complete on the card's current carousel data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.utils.ImageUtils

class CurvedCardPreloadTask(val position: Int, val cardView: ZV2ResCardCarouselType3View) : Runnable {
    override fun run() {
        fun Int.wrappedCarouselIndex(): Int {
            return cardView.wrapCarouselIndex(this)
        }

        // Both neighbours go through wrapCarouselIndex before lookup, so position 0 still asks for
        // an index derived from -1.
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
            preloadProcessCompleted = true
        }
    }

}
