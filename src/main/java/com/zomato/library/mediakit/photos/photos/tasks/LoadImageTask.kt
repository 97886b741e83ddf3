package com.zomato.library.mediakit.photos.photos.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.library.mediakit.photos.imageFilters.general.ThumbnailsManager
import com.zomato.library.mediakit.photos.imageFilters.modals.Thumbnail
import com.zomato.library.mediakit.photos.photos.adapter.FiltersAdapter
import com.zomato.library.mediakit.photos.photos.listeners.EditResultListener
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity
import com.zomato.photofilters.imageprocessors.Filter

/**
 * Loads the photo being edited, turned upright by its EXIF orientation. Kind 1 loads it at screen
 * size as the editor's original and preview; kind 2 loads it at thumbnail size and fills the
 * filters list with one preview per filter (the unfiltered photo first).
 */
class LoadImageTask(
    context: Context,
    private val kind: Int,
    private val listener: EditResultListener?
) : AsyncTask<String, Void, Any?>() {

    private val appContext: Context = context.applicationContext ?: context
    private var exifRotation = 0

    override fun doInBackground(vararg paths: String?): Any? {
        val path = paths.firstOrNull() ?: return null
        val uri = Uri.parse(path)
        return try {
            exifRotation = com.zomato.library.mediakit.photos.photos.MediaUtils.getExifRotation(appContext, uri)
            val target = if (kind == KIND_THUMBNAILS) THUMBNAIL_SIZE else appContext.resources.displayMetrics.let { maxOf(it.widthPixels, it.heightPixels) }
            val bitmap = decode(uri, target) ?: return null
            if (kind == KIND_THUMBNAILS) thumbnails(bitmap) else bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    private fun decode(uri: Uri, target: Int): Bitmap? {
        val bounds = BitmapFactory.Options()
        MediaUtils.decodeBounds(appContext, uri, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= target && bounds.outHeight / (sample * 2) >= target) sample *= 2
        val bitmap = MediaUtils.getBitmap(appContext, uri, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        if (exifRotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(exifRotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun thumbnails(bitmap: Bitmap): ArrayList<Thumbnail> {
        val list = ArrayList<Thumbnail>()
        list.add(Thumbnail().apply { this.bitmap = bitmap })
        // Further filters are those registered with the thumbnails manager, if any.
        ThumbnailsManager.instance?.filters?.filterIsInstance<Filter>()?.forEach { filter ->
            list.add(Thumbnail().apply {
                this.filter = filter
                this.bitmap = filter.c(bitmap)
            })
        }
        return list
    }

    override fun onPostExecute(result: Any?) {
        val activity = listener as? EditPhotoActivity ?: return
        if (activity.isFinishing) return
        if (kind == KIND_THUMBNAILS) {
            activity.filtersProgress.visibility = View.GONE
            @Suppress("UNCHECKED_CAST")
            val thumbnails = result as? ArrayList<Thumbnail> ?: return
            (activity.filtersRecycler.adapter as? FiltersAdapter)?.setItems(thumbnails)
            return
        }
        activity.progressContainer.visibility = View.GONE
        val bitmap = result as? Bitmap ?: return
        activity.originalRotation = exifRotation
        activity.rotation = exifRotation
        activity.originalBitmap = bitmap
        activity.previewBitmap = bitmap
        activity.imageView.setImageBitmap(bitmap)
    }

    private companion object {
        const val KIND_THUMBNAILS = 2
        const val THUMBNAIL_SIZE = 240
    }
}
