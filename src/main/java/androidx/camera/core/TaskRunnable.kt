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
        val imageCapture = inner as ImageCapture.e_2
        val imageCaptureRequest = extra as O0
        imageCapture.e.e.n.execute(
            ImageSaver(
                imageCaptureRequest,
                imageCapture.e.a,
                imageCaptureRequest.c.c(),
                imageCapture.e.b,
                imageCapture.e.e.G,
                imageCapture.e.c
            )
        )
    }
}
