// Stand-in for camera-core's ProcessingImageReader, which camera-core 1.5 no longer has: only the
// lock and close-completer slot that the shrinker-merged case in androidx.camera.core.E0 fills.
// Nothing in this build makes one; the camera screens use the library's own image readers.
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter

class ProcessingImageReader {
    @JvmField val mLock = Any()

    /** Completed by the reader once it has closed. */
    @JvmField var mCloseCompleter: CallbackToFutureAdapter.Completer<Void>? = null
}
