/*
 * Runnable that warms the image cache for the two carousel neighbours of one position, then marks
 * preloading done on the snippet data. Each neighbour index goes through normaliseIndex before
 * lookup. Only entries whose media data is an ImageData are preloaded, and other media types are
 * skipped.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.zimageloader.ZImageLoader

class PreloadAdjacentImagesTask(
    private val position: Int,
    private val carouselView: CarouselResCardView
) : Runnable {

    override fun run() {

        // For position 0 this gives -1 and 1, and -1 is passed through normaliseIndex rather than
        // dropped.
        val positions = listOf(position - 1, position + 1)
        for (position in positions) {
            carouselView.snippetData?.mediaCarousel?.let { listOfMediaSnippetTypeData ->

                getOrNull<MediaSnippetType1Data>(
                    carouselView.normaliseIndex(position), listOfMediaSnippetTypeData
                )?.mediaContent?.mediaData
                    ?.let {
                        if (it is ImageData) {
                            ZImageLoader.preloadScaled(
                                it.url,
                                7,
                                ImageView.ScaleType.FIT_CENTER,
                                null
                            )
                        }
                    }
            }
        }

        // Set even when mediaCarousel is null or no neighbour was an image, so it records that the
        // task ran, not that anything loaded.
        carouselView.snippetData?.isPreloadProcessCompleted = true
    }
}
