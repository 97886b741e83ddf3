/*
 * Finishes a recording when the audio pill is released. ACTION_DOWN marks the pill as pressed and
 * returns false, so the view's own handling still runs and can raise the long click that starts
 * recording. ACTION_UP or ACTION_CANCEL clears that mark and skips a moved pill unless it is
 * recording. It then stops the recorder and notifies listeners.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class AudioPillTouchListener(val pillView: AudioInstructionPillView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Every event, including a null one, counts as a pill click first.
        pillView.trackPillClick()
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pillView.isPlaying = true
                return false
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                pillView.isPlaying = false
                val x = event.x
                val y = event.y
                var newTranslationX = pillView.translationX
                var newTranslationY = pillView.translationY
                // The translation shifts by the gap to the first historical sample. With
                // translationX 0, x 50 and an old x of 40, the result is 10, so the pill counts as
                // moved.
                if(event.historySize > 0) {
                    val oldX = event.getHistoricalX(0, 0)
                    val oldY = event.getHistoricalY(0, 0)
                    newTranslationX += x - oldX
                    newTranslationY += y - oldY
                }
                // A moved pill is only handled here while a recording is in progress
                if ((abs(newTranslationX) > 0f ||
                        abs(newTranslationY) > 0f) &&
                    !pillView.isRecording
                ) {
                    return false
                }

                pillView.isRecording = false

                // This is true when the release comes within animationDuration of the long press.
                // For example, a press at 1000 and a release at 1300 with a duration of 500 gives
                // 300 <= 500.
                val isAnimationCompleted =
                    (System.currentTimeMillis() - pillView.lastUpdateTime) <= pillView.animationDuration

                pillView.listener?.let {
                    if (isAnimationCompleted) {
                        it.onAudioPillCancelled(pillView.audioData?.recordErrorAction)
                    }
                }

                pillView.recorderViewModel?.onRecordReleased()

                pillView.interaction?.run {
                    if (hasAudioPermission()) {
                        trackEvent("record_released")
                    }
                }
                pillView.listener?.onPillReset()
                // Returning true consumes the release, so the view's own click handling does not
                // receive it.
                return true
            }
        }
        return false
    }

}
