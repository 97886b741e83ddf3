package com.zomato.chatsdk.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Images picked from the gallery go to the ticket screen's media helper
class GalleryResultCallback(private val activity: NewTicketActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.mediaHelper.handleGalleryResult(activity, result)
    }
}
