package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData

/**
 * What a review upload reports when it fails: the review's rating, photo count and restaurant,
 * and the exception or the server's answer. Fields not known yet stay "NA".
 */
class ReviewUploadTracker {
    var review: String? = null
    var rating: String = NA
    var photoCount: String = NA
    var resId: String = NA
    var exceptionClass: String = NA
    var stackTrace: String = NA
    var responseCode: String = NA
    var responseStatus: String = NA
    var responseMessage: String = NA

    /** When the upload started, in seconds. */
    var timestamp: Long = 0L

    fun send() {
        val builder = CustomEventData.builder()
        builder.eventName = "review_upload_failed"
        builder.value1 = resId
        builder.value2 = rating
        builder.value3 = photoCount
        builder.value4 = "$responseCode $responseStatus $responseMessage"
        builder.value5 = exceptionClass
        builder.value6 = timestamp.toString()
        Jumbo.trackEvent(builder.build())
    }

    companion object {
        const val NA = "NA"
    }
}
