package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

/**
 * Answers the "delete these photos?" dialog of a failed photo upload: confirming drops the
 * upload's aero bar (the bar carries the upload id as its id), so the failed upload is discarded.
 */
class PhotoDeleteListener(private val wrapper: UploadObjectWrapper) : ConfirmationDialog.ConfirmationDialogListener {

    override fun onPositiveClick(dialog: ConfirmationDialog?) {
        removeUploadBar(wrapper.uploadId)
        dialog?.dismiss()
    }

    override fun onNegativeClick(dialog: ConfirmationDialog?) {
        dialog?.dismiss()
    }

    companion object {
        /** Takes the aero bar of the upload [uploadId] off the stack, if it is still shown. */
        fun removeUploadBar(uploadId: Int) {
            val id = uploadId.toString()
            AeroBarManager.aeroBarStack.lastOrNull { it?.id == id }?.let {
                AeroBarManager.removeAeroBarData(it)
            }
        }
    }
}
