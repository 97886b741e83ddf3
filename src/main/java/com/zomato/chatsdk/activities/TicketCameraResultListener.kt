/*
 * Passes every activity result it receives to the ticket screen's media helper, which handles it
 * as a selected-media result.
 */
package com.zomato.chatsdk.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TicketCameraResultListener(private val activity: NewTicketActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.mediaHelper.handleSelectedMediaResult(result!!)
    }
}
