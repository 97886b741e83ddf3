package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LiveData

/**
 * Drives an audio instruction pill: the pill reports presses, releases and play taps, and observes
 * the recorder's state (one of the pill's view types) and the elapsed recording time.
 */
interface RecorderViewModel {
    fun getRecordingState(): LiveData<Int>?

    fun getRecordingTime(): LiveData<String>?

    fun onRecordPressed()

    fun onRecordReleased()

    fun onPlayClicked()
}
