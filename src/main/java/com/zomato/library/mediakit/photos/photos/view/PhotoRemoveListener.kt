/*
 * Handles the answer to a confirmation dialog for removing one photo. On confirm it removes the
 * row at the stored adapter position and removes the photo from the repository. It then refreshes
 * the subheader when one selected photo remains, or ends the flow when none remain. On cancel it
 * only dismisses the dialog.
 */
package com.zomato.library.mediakit.photos.photos.view

import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

class PhotoRemoveListener(
    private val host: PhotoHostView,
    private val position: Int,
    private val imageUri: String
) : ConfirmationDialog.Listener {
    override fun onConfirm(dialog: ConfirmationDialog) {
        dialog.dismiss()

        val vm = host.activity.viewModel
        vm.removePhotoAt(position)

        vm.removePhoto(imageUri)

        if (vm.photoCount() == 1) {
            vm.updateSubHeader()
        } else if (vm.photoCount() == 0) {
            if (vm.source == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
                MediaUtils.sendResult(vm.repository.photos, (vm.listener as PhotoHostView).activity)
            } else {
                (vm.listener as PhotoHostView).activity.finish()
            }
        }
    }

    override fun onCancel(dialog: ConfirmationDialog) {
        dialog.dismiss()
    }
}
