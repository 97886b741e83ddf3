package com.zomato.android.zmediakit.photos.photos.view

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/**
 * Told when the media scanner has indexed a photo the camera saved, so it shows in the gallery;
 * nothing waits for it, so it only logs where the file landed.
 */
class MediaScanCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("CameraXPreview", "Media scan finished: $path -> $uri")
    }
}
