package com.zomato.library.mediakit.photos.photos.tasks

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.AsyncTask
import android.view.View
import com.zomato.library.mediakit.photos.photos.listeners.PhotoEditListener
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity
import com.zomato.photofilters.imageprocessors.Filter

/**
 * Renders the editor's preview off the main thread: the source turned by [rotation] degrees, then
 * the filter. In crop mode the result goes to the crop view, otherwise to the image view. When
 * the source is the original (a rotation or a new filter), the turned, unfiltered photo becomes
 * the new preview base that the sliders filter.
 */
class ApplyFilterTask(
    private val source: Bitmap?,
    private val rotation: Int,
    private val listener: PhotoEditListener?
) : AsyncTask<Filter, Void, Bitmap?>() {

    private var base: Bitmap? = null

    override fun doInBackground(vararg filters: Filter?): Bitmap? {
        val bitmap = source ?: return null
        return try {
            val turned = if (rotation % 360 != 0) {
                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else {
                bitmap
            }
            base = turned
            filters.firstOrNull()?.c(turned) ?: turned
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        val activity = listener as? EditPhotoActivity ?: return
        if (result == null || activity.isFinishing) return
        if (source === activity.originalBitmap) activity.previewBitmap = base
        if (activity.editMode == 3) {
            activity.cropView.setImageBitmap(result)
            activity.cropView.visibility = View.VISIBLE
            activity.imageView.visibility = View.INVISIBLE
        } else {
            activity.imageView.setImageBitmap(result)
            activity.imageView.visibility = View.VISIBLE
            activity.cropView.visibility = View.INVISIBLE
        }
    }
}
