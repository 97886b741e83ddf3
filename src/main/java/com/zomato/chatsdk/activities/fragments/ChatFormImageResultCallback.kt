/*
 * Passes every activity result it receives, unchanged, to the form fragment's media helper through
 * handleImageResult, with no checks.
 */
package com.zomato.chatsdk.activities.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ChatFormImageResultCallback(private val fragment: ChatFormFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.mediaHelper.handleImageResult(result)
    }
}
