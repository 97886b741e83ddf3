package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.widget.SeekBar
import androidx.lifecycle.LiveData

/**
 * The preview player of the voice-note sheet: it takes the recorded clip, plays it back, and
 * reports when the clip is loaded, deleted or submitted. It takes the seek bar's events directly.
 */
interface AudioPlayerInteraction : SeekBar.OnSeekBarChangeListener {

    /** Loads the recorded clip; the audio-loaded stream fires once it can be played. */
    fun setMediaUri(uri: String?)

    fun onPlayClicked()

    fun onDeleteClicked()

    fun onSubmitClicked()

    /** The clip's URI, each time the user submits it. */
    fun getSubmitAudioLiveData(): LiveData<String>?

    fun getDeleteAudioLiveData(): LiveData<Boolean>?

    /** Event name and its params, for the host's tracker. */
    fun getTrackingLiveData(): LiveData<Pair<String, HashMap<String, String>>>?

    fun getAudioLoadedLiveData(): LiveData<Boolean>?

    /** Played share of the clip, 0 to 100. */
    fun getPlayProgressLiveData(): LiveData<Int>?

    fun getPlayingTimeLiveData(): LiveData<String>?

    /** 0 paused, 1 playing, -1 idle, -2 error or not loaded, 99 loading. */
    fun getPlaybackStateLiveData(): LiveData<Int>?
}
