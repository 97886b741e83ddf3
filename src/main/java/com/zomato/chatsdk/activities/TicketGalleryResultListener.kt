/*
 * Hands each activity result it receives to the ticket activity's media helper through
 * handleCameraResult, without checking the result code.
 */
package com.zomato.chatsdk.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TicketGalleryResultListener(private val activity: NewTicketActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.mediaHelper.handleCameraResult(result!!)
    }
}
