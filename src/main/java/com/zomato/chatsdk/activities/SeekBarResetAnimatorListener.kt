/*
 * When a seek bar animation ends, moves the bar back to zero only if the audio player's playback
 * state is 0; a missing view model or state leaves the bar where it is.
 */
package com.zomato.chatsdk.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.SeekBar

class SeekBarResetAnimatorListener(
    private val audioInputFragment: AudioInputBottomSheetChatSDKFragment,
    private val seekBar: SeekBar
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (audioInputFragment.audioPlayerViewModel?.getPlaybackStateLiveData()?.value == 0) {
            seekBar.progress = 0
        }
    }
}
