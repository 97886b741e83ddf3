package com.zomato.android.zmediakit.photos.photos.view

import com.zomato.android.zmediakit.photos.photos.MediaUtils
import java.io.File

class CameraOutputListener(val activity: CameraActivity) : CameraActivity.PathsListener {
    /**
     * Hands the ready paths unchanged to the activity as its result.
     */
    override fun onPathsReady(outputUris: ArrayList<String>) {
        activity.returnResult(outputUris)
    }

    /** A new file in the app's files folder for each photo taken. */
    val imageFile: File
        get() = File(activity.filesDir, MediaUtils.generateFileName("Camera"))

    /** A new file in the app's files folder for each video recorded. */
    val videoFile: File
        get() = File(activity.filesDir, MediaUtils.generateFileName("Video"))
}
