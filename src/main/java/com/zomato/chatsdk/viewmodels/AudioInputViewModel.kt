package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.repositories.AudioInputBottomSheetRepo

/**
 * The voice note sheet's recorder: AudioRecordingVM's recording over the sheet's repository, with
 * what the sheet observes (the recorded file, the running length, tracking) and stopping.
 */
class AudioInputViewModel(val repo: AudioInputBottomSheetRepo) : AudioRecordingVM(repo) {

    val repository: AudioInputBottomSheetRepo
        get() = repo
    val recorder: AudioInputBottomSheetRepo
        get() = repo

    // The path of a finished recording
    val recordedAudioUri: MutableLiveData<String>
        get() = repo.recordingPathData
    val recordLengthText: MutableLiveData<String>
        get() = repo.recordingTime
    val trackingEvent: MutableLiveData<Pair<String, HashMap<String, String>>>
        get() = repo.analyticsEvent

    // State 1 is set when a recording starts, 2 when it completes and 0 on a reset
    fun isRecording(): Boolean = recordingState.value == 1

    fun stopRecording() = repo.stopRecording()

    class Factory(
        private val repository: AudioInputBottomSheetRepo
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AudioInputViewModel(repository) as T
    }
}
