package com.zomato.library.mediakit.photos.photos.view

import android.content.Intent
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The preview screen as its view model's callback: the view model and the photo rows reach the
 * hosting activity through it.
 */
class PhotoHostView(val activity: MediaPreviewActivity) : MediaPreviewActivity.PreviewCallback {

    /**
     * Opens the picker to add more photos, with the preview's current arguments; the picked
     * extras come back under request code 3.
     */
    fun showAlbum() {
        val intent = Intent(activity, SelectMediaActivity::class.java)
        intent.putExtras(activity.viewModel.args)
        activity.startActivityForResult(intent, 3)
    }
}
