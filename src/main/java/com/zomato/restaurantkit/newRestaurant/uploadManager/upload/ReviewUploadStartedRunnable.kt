package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder

/** Tells the upload listeners, on the main thread, that a review upload started. */
class ReviewUploadStartedRunnable(private val result: ReviewUploader.Result) : Runnable {
    override fun run() {
        result.uploadObject?.let { UploadManagerHolder.getInstance().onReviewUploadStarted(it) }
    }
}
