/*
 * Records a chat voice note into a timestamped AAC file in the external cache and publishes its
 * progress through LiveData. Callers assign mediaRecorder and post timerRunnable; each tick on the
 * main looper advances recordingSeconds and publishes the formatted time until the maximum (config
 * value or 60) stops the recording. stopRecording throws away recordings shorter than the minimum.
 * Otherwise it stops and releases the recorder, sets state 2, publishes the file path and emits an
 * analytics event.
 */
package com.zomato.chatsdk.repositories

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatuikit.helpers.formatDuration
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.io.File
import kotlin.Pair

class AudioInputBottomSheetRepo @Throws(ChatSdkInitializationException::class) constructor(
    val chatCoreApiService: MessagingService
) : ChatSDKBaseRepo() {

    // 0: reset, 2: recording completed
    val recordingState = MutableLiveData<Int>()

    val recordingTime = MutableLiveData<String>()

    val recordingPathData = MutableLiveData<String>()

    var mediaRecorder: MediaRecorder? = null

    val analyticsEvent = MutableLiveData<Pair<String, HashMap<String, String>>>()

    /**
     * The current time in millis is added to the name when the repo is built, so each instance
     * writes its own file.
     */
    val audioFile = File(
        AndroidUtils.nullToEmpty(
            ChatSdk.getApp().externalCacheDir?.absolutePath
        ) + "/chat_sdk_temp_audio_" + System.currentTimeMillis() + ".aac"
    )
    /**
     * Starts at -1 so that the first tick raises it to 0 and shows 0:00.
     */
    var recordingSeconds: Int = -1

    val timerHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // With a maximum of 60, the ticks show 0 through 60 and the following tick stops the
            // recording.
            if (recordingSeconds == ChatConstants.audioInputConfig.maxRecordTime ?: 60) {
                stopRecording()
                trackEvent("audio_recording_max_time_reached")
            } else {
                // The seconds are converted to millis (1000) for formatDuration.
                recordingTime.value = formatDuration((++recordingSeconds) * 1000.0.toLong())
                // The runnable re-posts itself every second until removeCallbacksAndMessages
                // clears it.
                timerHandler.value.postDelayed(this, 1000)
            }
        }
    }

    // The recording view models read the recorder state under these names
    val outputFile: File
        get() = audioFile
    val duration: Int
        get() = recordingSeconds
    val recordingStatusText: MutableLiveData<String>
        get() = recordingTime
    val recordingInfo: MutableLiveData<String>
        get() = recordingPathData
    /**
     * This is the same LiveData object as analyticsEvent, only typed with a nullable event name.
     */
    @Suppress("UNCHECKED_CAST")
    val recordingResult: MutableLiveData<Pair<String?, HashMap<String, String>>>
        get() = analyticsEvent as MutableLiveData<Pair<String?, HashMap<String, String>>>

    /**
     * The recorder is released without being stopped; recordingSeconds and the timer are left as
     * they are.
     */
    fun resetRecording() {
        mediaRecorder?.release()
        recordingState.value = 0
    }

    /**
     * Any metadata pair whose key matches a base key replaces that base value.
     */
    fun trackEvent(ename: String,vararg metadata: Pair<String, String>) {
        val props = hashMapOf(
            "recording_time_seconds" to recordingSeconds.toString(),
            "min_time" to (ChatConstants.audioInputConfig.minRecordTime ?: 1).toString(),
            "max_time" to (ChatConstants.audioInputConfig.maxRecordTime ?: 60).toString()
        )
        if (metadata.isNotEmpty()) {
            props.putAll(metadata)
        }
        analyticsEvent.value = ename to props
    }

    fun stopRecording() {
        // The method does nothing when there is no recorder, or when the recording has already
        // completed (state 2).
        if (mediaRecorder != null && recordingState.value != 2) {
            // The ticks are cleared first, so the timer stops even on the early returns below.
            timerHandler.value.removeCallbacksAndMessages(null)
            // recordings shorter than the minimum time are discarded
            if (recordingSeconds < ChatConstants.audioInputConfig.minRecordTime
                ?: 1
            ) {
                resetRecording()
                trackEvent("audio_recording_recorded_below_min_time")
                return
            }
            try {
                mediaRecorder?.stop()
                mediaRecorder?.release()
                recordingState.value = 2
            } catch (e: RuntimeException) {
                resetRecording()
                return
            }
            try {
                recordingPathData.value = audioFile.absolutePath
                trackEvent("audio_recording_stopped", "audio_recording_path" to audioFile.absolutePath)
            } catch (e: RuntimeException) {
                resetRecording()
            }
        }
    }
}
