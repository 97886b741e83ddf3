package com.zomato.android.zmediakit.photos.photos.tasks

import android.content.Context
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

/**
 * The photo-only camera flow's save step: the same gallery copy as [PhotoSaveTask].
 */
class CameraPhotosTask(
    paths: ArrayList<String>?,
    listener: CameraActivity.PathsListener?,
    context: Context
) : PhotoSaveTask(paths, listener, context)
