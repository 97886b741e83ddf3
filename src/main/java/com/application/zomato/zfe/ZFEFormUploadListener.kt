package com.application.zomato.zfe

import com.zomato.android.zcommons.genericformbottomsheet.UploadPhotosListener
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data

class ZFEFormUploadListener(val bottomSheet: ZFEFormBottomSheet) : UploadPhotosListener {
    override fun onPhotoSelected(data: UploadPhotosSnippetType1Data) {
        // Nothing is refreshed unless both the selected photos and the adapter exist.
        bottomSheet.selectedPhotos?.let { selectedPhotos ->
            bottomSheet.adapter?.let { adapter ->
                AdapterUtils.updateWithPayload(
                    adapter,
                    SelectedMediaPayload(
                        selectedPhotos,
                        bottomSheet.selectedMediaMeta
                    ),
                    onUploadFinishCallback(bottomSheet)
                )
            }
        }
    }

    /**
     * Leaves the uploading state and enables submitting again.
     * */
    override fun onGalleryClicked() {
        // Opening the gallery clears the uploading flag and turns submit back on before the view
        // model rechecks the submit button.
        bottomSheet.isUploading = false
        bottomSheet.setSubmitEnabled(true)
        bottomSheet.vmImpl?.toggleSubmitButton()
    }

    /**
     * Enters the uploading state and disables submitting.
     * */
    override fun onCameraClicked() {
        // Opening the camera marks an upload in progress, so submitting stays off until it ends.
        bottomSheet.isUploading = true
        bottomSheet.setSubmitEnabled(false)
        bottomSheet.genericVm?.toggleButtonEnability(false)
    }

    /**
     * Removes the photo at [selectedPosition], then re-sorts the remaining photos and refreshes the adapter.
     * */
    override fun onPhotoRemoved(selectedPosition: Int) {
        bottomSheet.apply {
            selectedPhotos?.let { photos ->
                // The position is the one the user saw, so the photo is removed before the sort
                // reorders the list.
                removePhoto(selectedPosition)

                if (photos.size > 1) {
                    // Sorting needs at least two photos; the list is reordered in place before the
                    // adapter sees it.
                    photos.sortWith(uploadFailComparator())
                }

                adapter?.let {
                    AdapterUtils.updateWithPayload(
                        it,
                        SelectedMediaPayload(photos, selectedMediaMeta),
                        onUploadFailCallback(this)
                    )
                }
            }
        }
    }
}
