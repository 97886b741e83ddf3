package androidx.camera.core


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
        // The carousel auto-advance read a pager holder (CarouselPagerHolder: viewPager/scrollIndex/indicator) that
        // exists nowhere in the tree, and nothing builds this class (CarouselGalleryView auto-scrolls with its own
        // autoScrollRunnable), so the step is neutral.
        Unit
    }

    private fun startImageSave() {
        // This is the camera library's own image-save hand-off, merged here by the shrinker. The camera jar runs
        // its own copy, and nothing in the app builds this kind.
        Unit
    }
}
