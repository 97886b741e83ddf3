package androidx.camera.core

/**
 * Library steps the shrinker merged into one class, picked by [`$type`]: CameraX's ImageSaver hand-off of a saved
 * photo to its saved-callback (0; that callback scanned the file into the media store) and media3's audio decoder
 * counters dispatch (others).
 */
class MediaScanRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        // Both kinds read their library's private state (ImageSaver's callback, the audio event dispatcher) and
        // nothing in the app builds this class: the libraries run their own copies, so each kind is neutral here.
        when (`$type`) {
            else -> Unit
        }
    }
}
