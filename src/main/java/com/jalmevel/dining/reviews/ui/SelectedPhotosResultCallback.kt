/*
 * Applies photos returned by an activity to the feedback screen. On RESULT_OK with data, it reads
 * the photo list and an "extra" payload and flags local photos not yet uploaded. Then, if the list
 * is non-empty, it replaces matching adapter children with a SelectedMediaPayload and hands the
 * same list to the view model.
 */
package com.jalmevel.dining.reviews.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import java.io.Serializable

class SelectedPhotosResultCallback(val fragment: DTFeedbackFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // -1 is RESULT_OK; a cancelled result or one without data changes nothing.
        if (data != null && result.resultCode == -1) {
            val photos = data.getSerializableExtra("selected_media_photo_list") as? ArrayList<Photo>
            val selectedMediaData: Serializable? = result.data?.getSerializableExtra("extra")
            // Local photos that are not uploaded yet are marked as in progress
            photos?.map { photo ->
                val imageUri: String = photo.imageUri
                if (!imageUri.startsWith("http", false) && photo.uploadStatus != UploadStatus.Success) {
                    photo.uploadStatus = UploadStatus.Progress
                }
            }

            val selectedPhotos = if (!CollectionHelper.isEmpty(photos)) photos else null
            if (selectedPhotos != null) {
                // Only the media snippet whose post the payload names takes the new photos.
                val payload = SelectedMediaPayload(selectedPhotos, selectedMediaData)
                AdapterUtils.replaceChildren(fragment.adapter, payload) { SelectedPhotoMatcher(fragment)(it, payload) }
                fragment.viewModel?.setSelectedPhotos(selectedPhotos)
            }
        }
    }
}
