package com.zomato.android.zmediakit.photos.photos.tasks

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.atomiclib.init.logException
import java.io.File
import java.io.FileInputStream

/**
 * Copies the media the camera captured into the device gallery (Pictures, or Movies for videos)
 * off the main thread, then hands the captured paths back unchanged to [listener]. A file that
 * can't be copied is logged and still returned.
 */
open class PhotoSaveTask(
    private val paths: ArrayList<String>?,
    private val listener: CameraActivity.PathsListener?,
    context: Context
) : AsyncTask<Void, Void, ArrayList<String>>() {

    private val appContext: Context = context.applicationContext

    override fun doInBackground(vararg params: Void?): ArrayList<String> {
        val result = ArrayList<String>()
        paths?.forEach { path ->
            try {
                copyToGallery(path)
            } catch (e: Exception) {
                e.logException()
            }
            result.add(path)
        }
        return result
    }

    override fun onPostExecute(result: ArrayList<String>) {
        listener?.onPathsReady(result)
    }

    // Paths come as file uris or plain paths; the capture's own name is kept in the gallery.
    private fun copyToGallery(path: String) {
        val file = File(Uri.parse(path).path ?: path)
        if (!file.exists()) return
        val isVideo = file.extension.equals("mp4", ignoreCase = true)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
                )
            }
        }
        val collection = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val resolver = appContext.contentResolver
        val target = resolver.insert(collection, values) ?: return
        resolver.openOutputStream(target)?.use { out ->
            FileInputStream(file).use { input -> input.copyTo(out) }
        }
    }
}
