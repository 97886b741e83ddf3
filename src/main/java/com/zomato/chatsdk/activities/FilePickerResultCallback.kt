package com.zomato.chatsdk.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Files picked with the system picker go to the ticket screen's media helper
class FilePickerResultCallback(private val activity: NewTicketActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.mediaHelper.handleSelectedMediaResult(result)
    }
}
