/*
 * Exposes recording and playback state and text as LiveData, and takes press, release and play
 * events plus the location audio data to act on.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LiveData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

interface AudioPillRecorderController {

    fun getAudioState(): LiveData<Int>
    fun getPlaybackText(): LiveData<String>
    fun getRecordingText(): LiveData<String>
    fun onRecordPressed()
    fun onPlayClicked()
    fun onRecordReleased()
    fun setLocationAudioData(locationAudioData: LocationAudioData?)
}
