/*
 * Starts audio recording when the pill is long-pressed, provided recording is enabled and the
 * listener allows it. Otherwise it only reports a permission event.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.view.HapticFeedbackConstants
import android.view.View

class RecordLongClickListener(val pillView: V2AudioInstructionPillView) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        var pill: V2AudioInstructionPillView = pillView
        if (!pill.recordingEnabled) {
            return false
        } else {

            // recordPressed is set before the permission check, so it becomes true even when
            // recording cannot start.
            pill.recordPressed = true
            var listener = pill.listener
            // Comparing with true means a null listener or a null answer both count as not
            // allowed.
            if (listener != null && listener.canStartRecording() == true) {

                // pressStartTime is stored before any callback runs, so the handlers invoked below
                // already see the new value.
                pill.pressStartTime = System.currentTimeMillis()
                listener.trackEvent("record_pressed")
                pill.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                var audioInteraction = pill.audioInteraction
                if (audioInteraction != null) {
                    audioInteraction.onRecordingStarted()
                }

                var pillCallback = pill.pillCallback
                if (pillCallback != null) {
                    pillCallback.onPillTapped()
                }

            } else {

                // Recording permission is missing
                if (listener != null) {
                    listener.trackEvent("permission")
                }

            }
            // Returning true consumes the long press whenever recording is enabled, even when
            // permission is missing.
            return true

        }
    }
}
