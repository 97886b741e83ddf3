/*
 * Wraps the two upload calls of ProfileUploadService in Resource results, each run on
 * Dispatchers.IO: fetching a pre-signed URL, then sending the file to it. A non-2xx response and a
 * thrown exception both become Resource.error with the same localized message, so callers only see
 * the status.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class ImageUploadRepository(private val service: ProfileUploadService) {

    suspend fun getPreSignedUrl(request: PreSignedUrlRequest): Resource<PreSignedUrlResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val apiResponse = service.requestPreSignedUrl(request)
                // isSuccessful on the raw OkHttp response is true for codes 200–299. The parsed
                // body may still be null, and it is passed through as is.
                if (apiResponse.raw().isSuccessful) {
                    Resource.success(apiResponse.body())
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }

    suspend fun uploadToS3(
        imageFile: File?,
        url: String,
        mimeType: String?
    ): Resource<ResponseBody?> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // A null imageFile yields a null request body, which is passed to the service
                // unchanged.
                val fileRequestBody =
                    imageFile?.asRequestBody("image".toMediaTypeOrNull())
                val userID =
                    BasePreferencesManager.getString("user_id", "")
                val apiResponse =
                    service.uploadFile(url, fileRequestBody, mimeType, userID)
                if (apiResponse.raw().isSuccessful) {
                    // The upload response body is dropped, so a success result always carries null
                    // data.
                    Resource.success(null)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
