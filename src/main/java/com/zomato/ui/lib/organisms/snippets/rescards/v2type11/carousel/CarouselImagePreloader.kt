/*
 * Runs as a Runnable against a CarouselCardView's data. It maps position − 1 and position + 1
 * through getMediaIndex and, for each entry whose media is an ImageData, asks ZImageLoader to
 * preload its url with FIT_CENTER scaling.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

// Preloads the images of the pages next to the given position.
class CarouselImagePreloader(val position: Int, val carousel: CarouselCardView): Runnable {
    override fun run() {
        with(carousel){
            for (index in listOf(position - 1, position + 1))
                // getOrNull bounds-checks whatever getMediaIndex returns, so an out-of-range
                // neighbour is skipped instead of throwing.
                cardData?.mediaCarousel?.getOrNull(getMediaIndex(index))
                    ?.mediaContent?.mediaData.takeIf { it is ImageData }?.let {
                        ZImageLoader.preloadScaled(
                            (it as ImageData).url, 7,
                            ImageView.ScaleType.FIT_CENTER, null
                        )
                    }
        }
    }
}
