/*
 * Hands each activity result to the media helper's gallery-result handler, together with the
 * ticket activity itself.
 */
package com.zomato.chatsdk.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TicketFileResultListener(private val activity: NewTicketActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.mediaHelper.handleGalleryResult(activity, result!!)
    }
}
