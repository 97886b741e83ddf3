/*
 * Turns press-and-hold on a view into audio recording for the given fragment. A press starts the
 * view model's recording and switches the fragment into its recording state when RECORD_AUDIO is
 * granted; otherwise it asks the fragment to request that permission. Lifting or cancelling the
 * touch stops the recorder and clears the recording state.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.init.ChatSdk

class AudioRecordTouchListener(val fragment: AudioInputBottomSheetChatSDKFragment) :
    View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        AudioInputBottomSheetChatSDKFragment.Companion
        val audioInputBottomSheetChatSDKFragment = fragment
        // Down, up and cancel are consumed, even when the permission has to be requested.
        var isTouchHandled = true

        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The permission is checked again on every press, so a grant made after an earlier
                // request takes effect on the next press.
                var checkPermission =
                    ContextCompat.checkSelfPermission(
                        ChatSdk.getAppContext(),
                        Manifest.permission.RECORD_AUDIO
                    )
                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    audioInputBottomSheetChatSDKFragment.viewModel?.startRecording()
                    audioInputBottomSheetChatSDKFragment.setRecordingState(true)
                } else {
                    audioInputBottomSheetChatSDKFragment.requestRecordPermission()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Release and cancel stop the recorder and reset the state whether or not this
                // press started a recording, for example after a press that only requested
                // permission.
                audioInputBottomSheetChatSDKFragment.viewModel?.let { it.recorder.stopRecording() }
                audioInputBottomSheetChatSDKFragment.setRecordingState(false)
            }
            else -> isTouchHandled = false
        }
        return isTouchHandled
    }
}
