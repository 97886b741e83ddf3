/*
 * Reacts to the buttons of a review upload alert. Both buttons dismiss the dialog, and only the
 * positive one then dispatches an UploadRequest carrying this reviewId to UploadManagerObservable.
 */
package com.zomato.reviewsFeed.feed.util

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.ui.android.snippets.network.observable.UploadManagerObservable
import com.zomato.ui.android.snippets.network.observable.UploadRequest

class ReviewUploadDialogListener(val reviewId: Int) : ZCustomAlertDialog.Listener {

    override fun onPositiveClick(dialog: ZCustomAlertDialog) {
        dialog.dismiss()
        val uploadRequest = UploadRequest(102, reviewId, "", null)
        UploadManagerObservable.dispatchEvent(uploadRequest)
    }

    override fun onNegativeClick(dialog: ZCustomAlertDialog) {
        dialog.dismiss()
    }
}
