/*
 * Forwards an activity result, with the fragment's host activity, to the form fragment's media
 * helper; the result is dropped when no activity is attached.
 */
package com.zomato.chatsdk.activities.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ChatFormActivityResultCallback(private val fragment: ChatFormFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.activity?.let {
            fragment.mediaHelper.handleActivityResult(it, result)
        }
    }

}
