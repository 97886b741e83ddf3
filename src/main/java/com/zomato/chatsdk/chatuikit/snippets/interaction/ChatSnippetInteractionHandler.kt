/*
 * Declares what a chat audio snippet uses to drive playback: preparing, resetting and pausing
 * media, toggling play, and reaching the LiveData for duration, position, time label, play state,
 * analytics, retry and completion. It extends SeekBar.OnSeekBarChangeListener, so an
 * implementation can be set directly as a seek bar's listener.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.HashMap

interface ChatSnippetInteractionHandler : SeekBar.OnSeekBarChangeListener {

    fun prepareMedia(mediaPath: String?, autoPlay: Boolean)
    fun release()
    fun reset()

    fun setSource(filePath: String)

    fun setDuration(millis: Int)

    fun getDuration(): MutableLiveData<Int>

    fun setBufferingState(isBuffering: Boolean)

    fun getRetryTrigger(): MutableLiveData<Boolean>

    fun setIdleState()

    fun resetToStart()

    fun getAnalyticsEvent(): MutableLiveData<Pair<String, HashMap<String, String>>>

    fun getCompletionEvent(): LiveData<Void?>

    fun getDisplayTime(): MutableLiveData<String>

    fun getPosition(): MutableLiveData<Int>

    fun getPlayState(): MutableLiveData<Int>

    fun pause()

    fun togglePlayPause()
}
