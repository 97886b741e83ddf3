/*
 * Runnable that preloads the images on either side of position: for position minus one and plus
 * one it wraps the index with the carousel's wrapIndex, looks up that media item, and, for each
 * one holding ImageData, sizes and loads it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.utils.ImageUtils

class AdjacentImagePrefetcher(val position: Int, val carousel: CarouselView):Runnable{

    override fun run() {
        val adjacentItems = listOf(position - 1, position + 1)

        adjacentItems.forEach{
            val mediaData = carousel.cardData?.mediaCarousel?.let { mediaCarousel ->
                AndroidUtils.getItemOrNull(carousel.wrapIndex(it), mediaCarousel)
            }?.mediaContent?.mediaData as? ImageData
            if(mediaData != null){
                // Falls back to 1f when the card data or its visibleCards is null.
                val visibleFraction = carousel.cardData?.visibleCards ?: 1f
                ImageUtils.applyWidthBasedDimension(mediaData, visibleFraction, null)
                ImageUtils.loadImage(mediaData)
            }
        }
    }
}
