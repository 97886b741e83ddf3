package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import android.content.Context
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/**
 * Tells the upload listeners, on the main thread, that a batch ended: the photos now on the server
 * (uploaded or already there), and success only when none is left to retry.
 */
class UploadFinishedRunnable(
    private val context: Context,
    private val result: MultiplePhotoUploader.Result,
) : Runnable {
    override fun run() {
        val wrapper = result.uploadObjectWrapper ?: return
        val photos = ArrayList<ZPhotoDetails>(result.uploadedPhotos)
        photos.addAll(result.alreadyExistingPhotos)
        UploadManagerHolder.getInstance().onPhotosUploaded(wrapper, photos, wrapper.uploadObjects.isNullOrEmpty())
    }
}
