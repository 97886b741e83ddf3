package com.zomato.android.zcommons.viewModels

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

/**
 * What an audio instruction recorder offers its view: press/release to record, play to start over,
 * and the state, texts and uploaded url to observe.
 */
interface AudioRecordingViewModelType {
    fun onRecordPressed()

    fun onRecordReleased()

    fun onPlayClicked()

    fun getAudioState(): LiveData<Int>

    fun getRecordingText(): LiveData<String>

    fun getPlaybackText(): LiveData<String>

    fun getUploadUrlEvent(): SingleLiveEvent<String>

    fun setLocationAudioData(data: LocationAudioData?)
}
