package com.zomato.chatsdk.init

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * What the media kit asks of the host app, answered for the chat's own use of it. Calls to
 * logError have no side effects; the message and exception are dropped.
 */
object ChatSdkCommunicator {

    // No-op: the error is not forwarded anywhere
    fun logError(message: String, exception: Exception) {
    }

    // The camera keeps its drawer of taken photos.
    fun disableDrawer(): Boolean = false

    // Chat media belong to no restaurant, so no restaurant info is attached whatever the source.
    fun shouldAddResInfo(source: SelectMediaSource?): Boolean = false

    // The picked media go back to the screen that opened the picker, which then closes; the
    // screens that open it read the picks under selected_media_photo_list, and their own "extra"
    // (which of their snippets asked) comes back with them.
    fun onMediaSelected(activity: Activity?, media: Bundle) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val picked = (activity as? SelectMediaActivity)?.viewModel?.selectedMedia?.getSelectedMedia()
        val result = Intent().putExtras(media).putExtra(MediaUtils.SELECTED_MEDIA_PHOTO_LIST, picked)
            .putExtra("extra", activity.intent?.getSerializableExtra("extra"))
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
