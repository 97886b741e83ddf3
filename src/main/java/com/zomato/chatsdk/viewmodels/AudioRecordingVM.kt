/*
 * Records microphone audio into a file through a repository that owns the recorder, the output
 * file, the timer and the LiveData. The ViewModel attaches the repository to viewModelScope when
 * built and detaches it in onCleared, so the repository's work lives only as long as the
 * ViewModel. The exposed LiveData fields are the repository's own objects, so the repository's
 * updates reach observers directly.
 */
package com.zomato.chatsdk.viewmodels

import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.repositories.AudioInputBottomSheetRepo

open class AudioRecordingVM(
    private val repository: AudioInputBottomSheetRepo
) : ViewModel() {

    init {
        repository.attach(viewModelScope)
    }

    val recordingState: MutableLiveData<Int> = repository.recordingState
    val recordingStatusText: MutableLiveData<String> = repository.recordingStatusText
    val recordingInfo: MutableLiveData<String> = repository.recordingInfo
    val recordingResult: MutableLiveData<Pair<String?, HashMap<String, String>>> =
        repository.recordingResult

    fun startRecording() {
        // Setup recorder
        repository.mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
        }
        repository.mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        repository.mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        repository.mediaRecorder?.setOutputFile(repository.outputFile.absolutePath)
        repository.recordingSeconds = -1

        // Start recording
        try {
            repository.mediaRecorder?.prepare()
            repository.mediaRecorder?.start()
        } catch (e: Exception) {
            // If prepare or start fails, the failure is logged and tracked and the repository is
            // reset. The early return leaves recordingState unchanged and never starts the timer.
            ChatUiKit.instance.logException(true, e)
            repository.trackEvent("AUDIO_RECORDING_EXCEPTION")
            repository.resetRecording()
            return
        }
        // State 1 is set only after start() succeeded. run() calls the timer runnable on this
        // thread for its first tick.
        repository.recordingState.value = 1
        repository.timerRunnable.run()

        repository.trackEvent("audio_recording_started")

    }

    override fun onCleared() {
        repository.detach()
        super.onCleared()
    }

    class Factory(
        private val repository: AudioInputBottomSheetRepo
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so this factory always builds an AudioRecordingVM with the given
         * repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AudioRecordingVM(repository) as T
        }
    }

}
