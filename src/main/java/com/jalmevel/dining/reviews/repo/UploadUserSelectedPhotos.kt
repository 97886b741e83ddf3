/*
 * Uploads every photo concurrently, one async job each, waits for all pairs, stores each response
 * under its image URI in uploadedImages, hands that map to paramBuilder and passes it to the
 * callback.
 */
package com.jalmevel.dining.reviews.repo

import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun FeedbackRepoImpl.uploadUserSelectedPhotos(
    list: List<Photo>,
    resId: Int?,
    networkCallHelper: (HashMap<String, FeedbackImageResponse?>) -> Unit
)  {
    try {
        coroutineScope {
            list.map {
                async {
                    uploadPhoto(resId, it)
                }
            }.awaitAll()
        }.forEach {
            val scaledBitmapUri = it.first
            val responseObject = it.second
            // A repeated URI keeps only the last response.
            uploadedImages[scaledBitmapUri!!] = responseObject
        }
        paramBuilder.uploadedImages = uploadedImages
        // If anything above throws, the exception is only logged and the callback never runs.
        networkCallHelper(uploadedImages)
    } catch (e: Exception) {
        CrashLogger.logException(e)
    }
}
