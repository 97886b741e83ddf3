package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder

/** Tells the upload listeners, on the main thread, that a batch of photos started uploading. */
class UploadStartedRunnable(private val result: MultiplePhotoUploader.Result) : Runnable {
    override fun run() {
        result.uploadObjectWrapper?.let { UploadManagerHolder.getInstance().onPhotoUploadStarted(it) }
    }
}
