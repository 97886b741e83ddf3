/*
 * Uploads one photo as a multipart form to the dining feedback upload endpoint and returns the
 * photo's URI paired with the parsed response. The image is scaled, turned upright by its EXIF
 * rotation, saved as JPEG with its EXIF copied, then attached. Failures are logged and give a null
 * response instead of throwing, so concurrent callers still get one pair per photo.
 */
package com.jalmevel.dining.reviews.repo

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import com.application.edition.commons.crashlogger.CrashLogger
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.init.ZCommonsInitializer
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.network.RequestExecutor
import com.zomato.commons.network.RequestHeaders
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.mediakit.photos.crop.BitmapUtils
import com.zomato.library.mediakit.photos.photos.MediaUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.copyExifAttributes
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.saveBitmap
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.toFileName
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun FeedbackRepoImpl.uploadPhoto(
    resId: Int?,
    it: Photo
): Pair<String, FeedbackImageResponse?> {

    var result: FeedbackImageResponse? = null
    try {
        val requestBuilder = MultipartBody.Builder()
        requestBuilder.setType(MultipartBody.FORM)

        // A null resId is sent as the text "null", both here and in the query string.
        requestBuilder.addFormDataPart("res_id", resId.toString())

        val uri: Uri = Uri.parse(it.imageUri)
        // If scaling yields null, no image part is added and the form carries only res_id.
        var updatedBitmap: Bitmap? = BitmapUtils.getScaledBitmap(uri, context, 1500, null)
        updatedBitmap?.let { bitmap ->

            val rotation = MediaUtils.getExifRotation(context, uri)
            // A rotated copy is made only for a nonzero rotation; the source is recycled and
            // replaced so one bitmap stays in memory.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                val modBitmap:Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true);
                bitmap.recycle()
                updatedBitmap = modBitmap
            }

            saveBitmap(it.imageUri, updatedBitmap!!, context, Bitmap.CompressFormat.JPEG)
            val fileFinal = context.getFileStreamPath(toFileName(it.imageUri))

            // Done after saving because the re-encoded JPEG carries none of the source's metadata.
            copyExifAttributes(context, uri, fileFinal)


            val fileName = fileFinal.name + ".jpeg"
            val imageType = "image/jpeg".toMediaType()
            val imagePart = fileFinal.asRequestBody(imageType)
            requestBuilder.addFormDataPart("uploaded_photo", fileName, imagePart)
        }

        // Freed once written, since the upload reads from the saved file.
        updatedBitmap?.recycle()

        val url = EditionServices.getBaseUrl() + "gw/consumer/dining/feedback/upload-photo?res_id=" + resId
        val builder = Request.Builder()
        builder.url(url)
        builder.post(requestBuilder.build())
        RequestHeaders.addHeaders(builder, ZCommonsInitializer.communicator.getAppName())
        val request = builder.build()
        val inputStream = NetworkUtils.getInputStream(
            RequestExecutor.execute(request, ZCommonsInitializer.communicator.getAppName())
        )
        // Parse errors are logged and leave result null; the stream is closed in finally and again
        // by use.
        inputStream.use { stream ->
            try {
                result = EditionServices.getGson3().fromJson(InputStreamReader(stream), FeedbackImageResponse::class.java)
            } catch (e: Throwable) {
                CrashLogger.logException(e)
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    CrashLogger.logException(e)
                }
            }
        }
    } catch (e: Exception) {
        // Scaling, file and network errors end here, so the pair still returns with a null
        // response.
        CrashLogger.logException(e)
    }
    return Pair(it.imageUri, result)
}
