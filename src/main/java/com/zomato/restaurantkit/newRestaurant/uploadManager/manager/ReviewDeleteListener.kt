package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.zdatakit.userModals.UploadObject

/**
 * Answers the "delete this review?" dialog of a failed review upload: confirming drops the
 * upload's aero bar, discarding the failed review upload.
 */
class ReviewDeleteListener(private val uploadObject: UploadObject) : ConfirmationDialog.ConfirmationDialogListener {

    override fun onPositiveClick(dialog: ConfirmationDialog?) {
        PhotoDeleteListener.removeUploadBar(uploadObject.uploadId)
        dialog?.dismiss()
    }

    override fun onNegativeClick(dialog: ConfirmationDialog?) {
        dialog?.dismiss()
    }
}
