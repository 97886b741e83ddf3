/*
 * Records up to a minute of microphone audio to an AAC file, uploads it, and publishes recording
 * and upload state as LiveData. onRecordPressed starts a MediaRecorder and a one-second timer. A
 * release or the 60-second cap goes through stopRecorder, which finalizes the file, emits its path
 * and uploads it via AudioApiService. A successful upload stores its upload and display URLs in
 * LiveData and in the attached LocationAudioData, and setLocationAudioData restores that state for
 * saved audio. recordingState is 0 when idle, 1 while recording and 2 once a recording or upload
 * exists.
 */
package com.zomato.android.zcommons.viewModels

import android.media.MediaRecorder
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.apiservice.AudioApiService
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * uploadAudioUrl, when set, replaces the default upload path and is overwritten by every call to
 * setLocationAudioData.
 */
class AudioRecordingViewModel(
    sessionKey: String?,
    private val api : AudioApiService,
    private var uploadAudioUrl: String? = null
) :
    ViewModel(),
    AudioRecordingViewModelType {
    val recordingState = MutableLiveData<Int>()
    /**
     * Created anew on each record press; stopRecorder and onCleared check isInitialized before
     * touching it.
     */
    private lateinit var audioRecorder: MediaRecorder
    /**
     * Handler() binds to the looper of the thread that first reads it, and lazy delays that until
     * the first tick or cleanup.
     */
    private val timerHandler = lazy { Handler() }
    /**
     * Fixed for the session key, so every recording in this view model writes to the same path.
     */
    private val audioFile = File(sessionKey.nullToEmpty() + AUDIO_SUFFIX)
    /**
     * Runs once from onRecordPressed and then every second. Counts 0 to 59 show 00:00 to 00:59,
     * and the run about 60 seconds in stops the recording instead of showing 01:00.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Recording is capped at 60 seconds
            if (elapsedSeconds == 60L) {
                stopRecorder()
                return
            }
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            // Each part is padded to two digits, so 7 seconds becomes 07 and 0 minutes becomes 00.
            val secondsString = if (seconds < 10) "0$seconds" else "$seconds"
            val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
            elapsedTimeText.value = "$minutesString:$secondsString"
            elapsedSeconds++
            timerHandler.value.postDelayed(this, 1000)
        }
    }
    /**
     * Reset to zero on every record press and incremented after each label update.
     */
    var elapsedSeconds = 0L
    private var locationData: LocationAudioData? = null
    @JvmField
    val uploadUrlEvent = SingleLiveEvent<String>()
    val displayUrlData = MutableLiveData<String>()
    /**
     * These refer to the same objects as uploadUrlEvent and recordingState, so writes through
     * either name reach the same observers.
     */
    val uploadUrlEventCopy = uploadUrlEvent
    val recordingStateData = recordingState
    val elapsedTimeText = MutableLiveData<String>()
    val recordedFileEvent = SingleLiveEvent<String>()

    init {
        // A leftover file from an earlier run is removed so stale audio is not picked up, and the
        // screen starts idle.
        if (audioFile.exists()) audioFile.delete()
        recordingStateData.value = 0
    }

    private fun stopRecorder() {
        // Returns when no recorder was ever created or when the state is already 2, so the cap and
        // a later release do not stop it twice.
        if (!::audioRecorder.isInitialized) return
        if (recordingState.value == 2) return
        // The timer is cancelled first so it cannot fire again during stop.
        timerHandler.value.removeCallbacksAndMessages(null)
        try {
            audioRecorder.stop()
            audioRecorder.release()
            recordingState.value = 2
            recordedFileEvent.value = audioFile.absolutePath
            uploadAudio(audioFile)
        } catch (e: RuntimeException) {
            audioRecorder.release()
            recordingState.value = 0
        }
    }

    /**
     * Each press builds a new recorder writing AAC in an ADTS stream at AUDIO_ENCODING_BITRATE
     * bits per second. Source, output format and encoder must be set in that order, before prepare
     * and start.
     */
    override fun onRecordPressed() {
        audioRecorder = MediaRecorder()
        audioRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(AUDIO_ENCODING_BITRATE)
            setOutputFile(audioFile.absolutePath)
        }
        elapsedSeconds = 0L
        audioRecorder.prepare()
        audioRecorder.start()
        recordingState.value = 1
        // Calling the timer directly shows 00:00 at once and schedules the following ticks.
        timerRunnable.run()
    }

    override fun onRecordReleased() {
        stopRecorder()
    }

    override fun onCleared() {
        timerHandler.value.removeCallbacksAndMessages(null)
        // The recorder is released only while recording; after stopRecorder it has already been
        // released.
        if (::audioRecorder.isInitialized && recordingState.value == 1) audioRecorder.release()
        super.onCleared()
    }

    /**
     * Discards the current upload result, both in LiveData and in locationData, and returns to
     * idle.
     */
    override fun onPlayClicked() {
        uploadUrlEvent.value = null
        displayUrlData.value = null
        recordingState.value = 0
        elapsedTimeText.value = ""
        locationData?.uploadUrl = null
        locationData?.displayUrl = null
    }

    override fun getAudioState(): LiveData<Int> = recordingStateData

    override fun getRecordingText(): LiveData<String> = recordedFileEvent

    override fun getPlaybackText(): LiveData<String> = elapsedTimeText

    override fun getUploadUrlEvent(): SingleLiveEvent<String> {
        return uploadUrlEventCopy
    }


    /**
     * uploadAudioUrl is taken from the data before the early return. The return happens when
     * uploadUrl matches the current event, including when both are null. State 2 is restored only
     * when both displayUrl and uploadUrl are non-empty; any other data, including null, resets to
     * state 0.
     */
    override fun setLocationAudioData(data: LocationAudioData?) {
        locationData = data
        uploadAudioUrl = data?.uploadAudioUrl
        if (uploadUrlEvent.value == data?.uploadUrl) return
        data?.displayUrl
            ?.takeIf { it.isNotEmpty() }
            ?.takeIf { data.uploadUrl.isNullOrEmpty().not() }
            ?.let {
                uploadUrlEvent.value = data.uploadUrl
                displayUrlData.value = data.displayUrl
                recordingState.value = 2
                recordedFileEvent.value = it
            }
            ?: kotlin.run {
                recordingState.value = 0
            }
    }

    private fun uploadAudio(file: File) {
        // Sends the file as the multipart part audio_file with media type audio.
        val mediaType = "audio".toMediaTypeOrNull()
        val requestFile = RequestBody.create(mediaType, file)
        val body = MultipartBody.Part.createFormData("audio_file", file.name, requestFile)
        // Uses /uploadAudioUrl as the endpoint when it is set, and falls back to upload_audio when
        // it is null.
        val call = if (uploadAudioUrl != null) {
            api.saveAudioInstruction("/$uploadAudioUrl", body)
        } else {
            null
        } ?: api.saveAudioInstruction("upload_audio", body)
        call.enqueue(object : APICallback<SaveAudioInstructionResponse.Container>() {
            override fun onSuccess(
                call: Call<SaveAudioInstructionResponse.Container>,
                res: Response<SaveAudioInstructionResponse.Container>?
            ) {
                // A response without a body or inner response is handled as an error.
                res?.body()?.response?.let {
                    uploadUrlEvent.value = it.uploadUrl
                    displayUrlData.value = it.displayUrl
                    locationData?.uploadUrl = it.uploadUrl
                    locationData?.displayUrl = it.displayUrl
                } ?: kotlin.run {
                    onError(
                        call,
                        Throwable(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    )
                }
            }

            override fun onError(
                call: Call<SaveAudioInstructionResponse.Container>,
                throwable: Throwable
            ) {
                // Any failure returns to idle and clears the timer text; the recorded path that
                // was already emitted stays as it was.
                recordingState.value = 0
                elapsedTimeText.value = ""
            }
        })
    }

    /**
     * Passes the session key, API and optional upload URL to the view model; asking for any other
     * class throws IllegalArgumentException.
     */
    class Factory(
        private val sessionKey: String?,
        private val api: AudioApiService,
        private val audioUrl: String? = null
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(AudioRecordingViewModel::class.java)) {
                AudioRecordingViewModel(sessionKey, api, audioUrl) as T
            } else {
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }

    companion object {
        const val AUDIO_ENCODING_BITRATE = 32000
        /**
         * Appended to the session key for the recording path; AudioPlayerViewModel checks for it
         * so that a recording is always reloaded.
         */
        const val AUDIO_SUFFIX = "/address_audio.aac"
    }
}
