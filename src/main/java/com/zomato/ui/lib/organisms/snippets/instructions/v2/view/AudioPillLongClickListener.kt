/*
 * Starts a recording on long press, but only while a touch is held down, which
 * AudioPillTouchListener marks through isPlaying.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.View

class AudioPillLongClickListener(val pillView: AudioInstructionPillView) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return if (pillView.isPlaying) {
            pillView.isRecording = true
            pillView.interaction?.run {
                // Without permission, only the permission event is tracked, yet the press is still
                // consumed and isRecording stays true.
                if (hasAudioPermission()) {
                    // The touch listener compares this start time with animationDuration when the
                    // press is released.
                    pillView.lastUpdateTime = System.currentTimeMillis()
                    trackEvent("record_pressed")
                    pillView.recorderViewModel?.onRecordPressed()
                    pillView.listener?.onPillTapped()
                } else {
                    trackEvent("permission")
                }
            }
            true
        } else {
            false
        }
    }
}
