/*
 * Handles the confirm button in the media picker. If a preview is open, the click only closes it.
 * Otherwise, when a media listener exists, it builds a bundle with the source, adds the restaurant
 * name and id only when the communicator asks for them, and hands the bundle to onMediaSelected.
 * With no preview and no listener, the click does nothing.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.View
import com.zomato.android.zmediakit.init.MediaKitInit

class MediaConfirmClickListener(private val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.activity.viewModel.isPreviewOpen) {
            this.activity.viewModel.setPreviewOpen(false)
        } else if (this.activity.viewModel.mediaListener != null) {
            val photos = Bundle()
            val selectMediaSource = this.activity.viewModel.getSource()
            photos.putSerializable("source", selectMediaSource)
            if (MediaKitInit.communicator.shouldAddResInfo(selectMediaSource)) {
                val bundle = this.activity.viewModel.extras
                photos.putString("res_name", bundle.getString("res_name"))
                // getInt returns 0 when the extras have no "res_id".
                photos.putInt("res_id", bundle.getInt("res_id"))
                // mediaListener must be a SelectMediaHolder, because the cast throws for any other
                // type.
                val holder = this.activity.viewModel.mediaListener as SelectMediaHolder
                MediaKitInit.communicator.onMediaSelected(holder.activity, photos)
            } else {
                val holder2 = this.activity.viewModel.mediaListener as SelectMediaHolder
                MediaKitInit.communicator.onMediaSelected(holder2.activity, photos)
            }
        }
    }
}
