/*
 * Closes the chat init helper when an activity result arrives with any result code outside 1
 * through 5.
 */
package com.library.edition.chat

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ChatInitResultCallback(private val chatInitHelper: ChatInitHelper) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            1, 2, 3, 4, 5 -> {
                chatInitHelper::class.java
            }
            else -> {
                // Every other code ends here, including 0 and -1.
                chatInitHelper.finish()
            }
        }
    }
}
