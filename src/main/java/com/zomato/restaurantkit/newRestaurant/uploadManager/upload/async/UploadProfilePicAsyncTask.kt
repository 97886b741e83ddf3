/*
 * Uploads a profile photo. doInBackground takes a local image path and scales the image with a
 * 1500 size target, rotating it by its stored orientation. It saves it as a JPEG in app-private
 * storage with EXIF attributes copied, then posts it as a multipart form to the profile picture
 * endpoint. A "success" response sets the URL and thumb fields, which carry results from the
 * background thread to onPostExecute. That callback puts them in Intent extras, deletes the
 * temporary file and notifies the upload manager with code 1002.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.AsyncTask
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.mediakit.photos.crop.BitmapUtils
import com.zomato.library.mediakit.photos.photos.MediaUtils
import com.zomato.restaurantkit.newRestaurant.data.ProfilePic
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.PostWrapper
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.copyExifAttributes
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.saveBitmap
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.toFileName
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadProfilePicAsyncTask : AsyncTask<String?, Void?, Boolean?>() {
    /**
     * Set in doInBackground and read again in onPostExecute to find the temporary file to delete.
     */
    var photoPath: String? = null
    /**
     * Stays null unless the response holds a ProfilePic, in which case null is passed in the
     * extras.
     */
    var largeUrl: String? = null
    var thumbUrl: String? = null
    var thumbExists = false
    override fun doInBackground(vararg params: String?): Boolean? {
        try {
            val url = EditionServices.getBaseUrl() + "uploadprofilepicture.json?" + NetworkUtils.localeQuery
            val requestBodyBuilder = MultipartBody.Builder()
            requestBodyBuilder.setType(MultipartBody.FORM)
            photoPath = params[0]
            val photoSize = 1500
            // If scaling yields null, the form is still posted, but with no photo part.
            var reviewPhotoBitmap: Bitmap? = BitmapUtils.getScaledBitmap(Uri.parse(photoPath), ResourceUtils.appContext, photoSize, null)
            if (reviewPhotoBitmap != null) {
                val previewPhotoOrientation: Int = MediaUtils.getOrientation(ResourceUtils.appContext, Uri.parse(photoPath))
                // A non-zero orientation (for example 90) rotates the pixels so the uploaded image
                // is upright.
                if (previewPhotoOrientation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(previewPhotoOrientation.toFloat())
                    reviewPhotoBitmap = Bitmap.createBitmap(reviewPhotoBitmap, 0, 0,
                            reviewPhotoBitmap.width, reviewPhotoBitmap.height, matrix, true)
                }
                if (reviewPhotoBitmap != null) {
                    saveBitmap(photoPath!!, reviewPhotoBitmap, ResourceUtils.appContext, Bitmap.CompressFormat.JPEG)
                    // The saved file is found in app-private storage under the name toFileName
                    // derives from the path, the same name onPostExecute deletes.
                    val file = ResourceUtils.appContext!!.getFileStreamPath(toFileName(photoPath!!))
                    // set exif info
                    copyExifAttributes(ResourceUtils.appContext, Uri.parse(photoPath), file)
                    requestBodyBuilder.addFormDataPart("photo", file.name, file.asRequestBody("image".toMediaTypeOrNull()))
                    // The request body reads from the file, not the bitmap, so the bitmap can be
                    // freed before posting.
                    reviewPhotoBitmap.recycle()
                }
            }
            // A null parse result throws here and is caught below, returning false.
            val result = PostWrapper.postMultipartAndParse(url, requestBodyBuilder)!!
            // For ["success", x, ProfilePic], the three fields are filled and true is returned;
            // for ["success"] alone, true is returned with the fields unchanged.
            return if (result.size > 0 && result[0] == "success") {
                if (result.size > 2) {
                    if (result[2] != null && result[2] is ProfilePic) {
                        this.largeUrl = (result[2] as ProfilePic).getLarge()
                        this.thumbUrl = (result[2] as ProfilePic).getThumb()
                        this.thumbExists = (result[2] as ProfilePic).isThumbExists
                    }
                }
                true
            } else false
        } catch (e: Exception) {
            AppLogger.log(e)
            return false
        } catch (e: OutOfMemoryError) {
            AppLogger.log(e)
            return false
        }
    }

    override fun onPostExecute(aBoolean: Boolean?) {
        val extras = Intent()
        extras.putExtra("thumbExists", thumbExists)
        extras.putExtra("thumbUrl", thumbUrl)
        extras.putExtra("largeUrl", largeUrl)
        try {
            // Deletion is tried whatever the upload result; a null photoPath throws here and is
            // only logged.
            ResourceUtils.appContext!!.getFileStreamPath(toFileName(photoPath!!)).delete()
        } catch (e: Exception) {
            AppLogger.log(e)
        }
        UploadManagerHolder.getInstance().notifyStateChanged(1002, BasePreferencesManager.getInt("uid", 0),
                BasePreferencesManager.getInt("uid", 0),
                extras,
                0,
                aBoolean == true,
                "",
                null)
    }
}
