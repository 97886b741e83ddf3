package com.zomato.library.locations.bottomsheet

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.viewModels.AudioRecordingViewModelType
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioRecordingViewModel

/**
 * The instructions block's recorder on a sheet: the commons recorder view model ([recorder]) seen
 * through the block's interface (state = its audio state, time = its recording text).
 */
class SheetAudioRecorder(private val recorder: AudioRecordingViewModelType) : AudioRecordingViewModel {
    override fun getRecordingState(): LiveData<Int> = recorder.getAudioState()

    override fun getRecordingTime(): LiveData<String> = recorder.getRecordingText()

    override fun onRecordPressed() = recorder.onRecordPressed()

    override fun onRecordReleased() = recorder.onRecordReleased()

    override fun onPlayClicked() = recorder.onPlayClicked()

    override fun setAudioData(audioData: LocationAudioData?) = recorder.setLocationAudioData(audioData)
}
