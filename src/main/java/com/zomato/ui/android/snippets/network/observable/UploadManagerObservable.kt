package com.zomato.ui.android.snippets.network.observable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide channel of upload events: an upload starting (dispatchEvent) and an upload or an
 * update to it being done (notifyUpdate). Observers are held until removed.
 */
object UploadManagerObservable {

    interface UploadManagerObserver {
        fun onUploadStarted(requestCode: Int, userId: Int, message: String?, data: Any?)

        fun onUploadFinished(
            requestCode: Int,
            userId: Int,
            resId: Int,
            data: Any?,
            uploadId: Int,
            success: Boolean,
            message: String?,
            extra: Any?
        )
    }

    // Copy-on-write, so an observer may remove itself while being notified.
    private val observers = CopyOnWriteArrayList<UploadManagerObserver>()

    @JvmStatic
    fun addObserver(observer: UploadManagerObserver) {
        observers.addIfAbsent(observer)
    }

    @JvmStatic
    fun removeObserver(observer: UploadManagerObserver) {
        observers.remove(observer)
    }

    /** An upload has started; the request's id is passed as the user id. */
    @JvmStatic
    fun dispatchEvent(request: UploadRequest) {
        observers.forEach { it.onUploadStarted(request.requestCode, request.id, request.message, request.data) }
    }

    /** An upload, or an update to one, is done; the request's id is the upload id. */
    @JvmStatic
    fun notifyUpdate(request: UploadRequest) {
        observers.forEach {
            it.onUploadFinished(request.requestCode, 0, 0, request.data, request.id, true, request.message, null)
        }
    }
}
