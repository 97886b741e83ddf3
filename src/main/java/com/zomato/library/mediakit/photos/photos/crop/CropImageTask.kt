package com.zomato.library.mediakit.photos.photos.crop

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.AsyncTask
import android.view.View
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity
import com.zomato.library.mediakit.photos.photos.tasks.ApplyFilterTask

/**
 * Commits the crop frame of the editor's crop view: the frame (relative to the photo, in view
 * pixels) becomes the editor's cropRect, which the save task scales to the full photo, and the
 * preview becomes the cropped photo, shown again with the current filter.
 */
class CropImageTask(
    private val cropView: CropImageView,
    private val listener: CropCompleteListener?
) : AsyncTask<Void, Void, Bitmap?>() {

    private val cropRect: Rect = cropView.getCropRect()
    private val imageRect: Rect = cropView.getImageRect()
    // The unfiltered photo behind the crop view (same size), so the filter is not applied twice.
    private val source: Bitmap? = (cropView.context as? EditPhotoActivity)?.previewBitmap ?: cropView.getBitmap()

    override fun doInBackground(vararg params: Void?): Bitmap? {
        val bitmap = source ?: return null
        if (imageRect.width() <= 0 || imageRect.height() <= 0) return null
        val scaleX = bitmap.width.toFloat() / imageRect.width()
        val scaleY = bitmap.height.toFloat() / imageRect.height()
        val left = (cropRect.left * scaleX).toInt().coerceIn(0, bitmap.width - 1)
        val top = (cropRect.top * scaleY).toInt().coerceIn(0, bitmap.height - 1)
        val width = (cropRect.width() * scaleX).toInt().coerceIn(1, bitmap.width - left)
        val height = (cropRect.height() * scaleY).toInt().coerceIn(1, bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    override fun onPostExecute(result: Bitmap?) {
        // The crop view lives in the editor, so its context is the editor screen.
        val activity = cropView.context as? EditPhotoActivity ?: return
        activity.imageView.visibility = View.VISIBLE
        if (result == null) return
        activity.cropRect = cropRect
        activity.previewBitmap = result
        ApplyFilterTask(result, 0, activity).execute(activity.filter)
    }
}
