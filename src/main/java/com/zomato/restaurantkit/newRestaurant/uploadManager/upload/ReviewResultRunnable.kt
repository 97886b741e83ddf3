package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder

/** Tells the upload listeners, on the main thread, how a review upload ended. */
class ReviewResultRunnable(private val result: ReviewUploader.Result) : Runnable {
    override fun run() {
        result.uploadObject?.let {
            UploadManagerHolder.getInstance().onReviewUploaded(it, result.reviewDetails, result.status)
        }
    }
}
