package androidx.camera.core

import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.CarouselPagerHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * Runs one of two jobs chosen by `$type`: 0 saves a captured image and any other value advances
 * the carousel. inner and extra are cast to whatever that job expects.
 */
class TaskRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        when (`$type`) {
            0 -> startImageSave()
            else -> scrollCarousel()
        }
    }

    private fun scrollCarousel() {
        val imgTextType19 = inner as CarouselPagerHolder
        val dataList = extra as List<*>
        val count: Int = imgTextType19.viewPager.currentItem
        // After the last page the carousel starts again from the first one
        if (count == dataList.size - 1) {
            imgTextType19.scrollIndex = 0
            val command = imgTextType19.indicator
            command?.reset()
            // The indicator is reset and reattached before the jump back to page 0.
            OverflowPagerIndicator.attachViewPager(
                imgTextType19.indicator,
                imgTextType19.viewPager
            )
            imgTextType19.viewPager.setCurrentItem(
                0,
                true
            )
        } else {
            // scrollIndex is passed before it is incremented, so this run shows the old value and
            // the next run moves one page further.
            imgTextType19.viewPager.setCurrentItem(
                imgTextType19.scrollIndex++,
                true
            )
        }
    }

    private fun startImageSave() {
        // This is the camera library's own image-save hand-off, merged here by the shrinker. The camera jar runs
        // its own copy, and nothing in the app builds this kind.
        Unit
    }
}
