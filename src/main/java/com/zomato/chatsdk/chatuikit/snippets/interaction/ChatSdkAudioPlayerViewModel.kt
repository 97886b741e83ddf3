/*
 * Wraps one Android MediaPlayer in a ViewModel that exposes playback as LiveData: an Int play
 * state, position and duration in milliseconds, a formatted time label, analytics pairs and
 * preview-sheet events. prepareMedia resets the player, sets the source and prepares it
 * asynchronously. The PreparedListener, ErrorListener and CompletionListener in this package then
 * write straight into the public fields. While the clip plays, a main-looper Handler refreshes the
 * position and label once a second, and pause, reset, completion and onCleared cancel it.
 * togglePlayPause routes taps by play state, and the seek bar callbacks pause on touch and seek on
 * release.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.helpers.formatDuration
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.init.getString2
import java.util.HashMap

class ChatSdkAudioPlayerViewModel(
    autoPlay: Boolean
) : ViewModel(), ChatSnippetInteractionHandler, AudioPlayerInteraction {

    private var source: String? = null
    @JvmField
    val playState: MutableLiveData<Int> = MutableLiveData() // 0: paused, 1: playing, -1: idle, -2: error or not loaded, 99: loading
    @JvmField
    val position: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val duration: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val displayTime: MutableLiveData<String> = MutableLiveData() // This will hold the formatted time
    /**
     * Only ever set to null, by reset, and exposed read-only through getCompletionEvent.
     */
    private val completionEvent: MutableLiveData<Void?> = MutableLiveData()
    @JvmField
    val analyticsEvent: MutableLiveData<Pair<String, HashMap<String, String>>> =
        MutableLiveData()
    /**
     * togglePlayPause posts true here when the state is -2. Nothing in this class observes it.
     */
    private val retryTrigger: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Created on first use and bound to the main looper, so the tick runnable and its setValue
     * calls run on the main thread.
     */
    private val seekbarHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    init {
        // Initialize state
        position.setValue(0)
        playState.setValue(-1)
        displayTime.setValue(getString2(R.string.chat_sdk_audio_time_default)) // Initialize with default time
        // Configure audio attributes
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
    }

    // Preview-player side (voice-note sheet): the clip last handed over, and its events.
    private var mediaUri: String? = null
    /**
     * Internal so PreparedListener can set it to true once a clip with a known duration is ready.
     */
    internal val audioLoaded: MutableLiveData<Boolean> = MutableLiveData()
    private val submitAudio: MutableLiveData<String> = MutableLiveData()
    private val deleteAudio: MutableLiveData<Boolean> = MutableLiveData()

    // Played share in percent, from the position and duration the player already keeps.
    private val playProgress: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        // Example: position 30000 and duration 120000 give 30000*100/120000 = 25. The multiply is
        // done in Long so large positions cannot overflow Int, and an unset or zero duration
        // yields 0.
        val update = {
            val total = duration.value ?: 0
            value = if (total > 0) ((position.value ?: 0) * 100L / total).toInt().coerceIn(0, 100) else 0
        }
        // Recomputed whenever either source changes, so the percentage needs no ticking of its
        // own.
        addSource(position) { update() }
        addSource(duration) { update() }
    }

    override fun setMediaUri(uri: String?) {
        mediaUri = uri
        // Prepared without autoplay, so playback starts only through onPlayClicked or another play
        // call.
        prepareMedia(uri, false)
    }

    override fun onPlayClicked() = togglePlayPause()

    override fun onDeleteClicked() {
        // Resets first, so the tick loop stops and the state returns to idle before observers hear
        // of the deletion.
        reset()
        mediaUri = null
        deleteAudio.setValue(true)
    }

    // Nothing is sent before a clip was handed over.
    override fun onSubmitClicked() {
        val uri = mediaUri ?: return
        // Pausing first stops the clip and the tick loop before the uri is emitted. pause itself
        // does nothing when nothing plays.
        pause()
        submitAudio.setValue(uri)
    }

    override fun getSubmitAudioLiveData(): LiveData<String> = submitAudio

    override fun getDeleteAudioLiveData(): LiveData<Boolean> = deleteAudio

    override fun getTrackingLiveData(): LiveData<Pair<String, HashMap<String, String>>> = analyticsEvent

    override fun getAudioLoadedLiveData(): LiveData<Boolean> = audioLoaded

    override fun getPlayProgressLiveData(): LiveData<Int> = playProgress

    override fun getPlayingTimeLiveData(): LiveData<String> = displayTime

    override fun getPlaybackStateLiveData(): LiveData<Int> = playState

    override fun reset() {
        // Cancels the tick loop before the player is reset, so no tick reads a player without a
        // source.
        seekbarHandler().removeCallbacksAndMessages(null)
        // Returns the player to its idle state, so a new prepareMedia is needed before it can play
        // again.
        mediaPlayer.reset()
        position.setValue(0)
        playState.setValue(-1)
        displayTime.setValue(getString2(R.string.chat_sdk_audio_time_default)) // Reset display time
        completionEvent.setValue(null)
    }

    override fun getPlayState(): MutableLiveData<Int> {
        return playState
    }

    override fun prepareMedia(mediaPath: String?, autoPlay: Boolean) {
        // A null path leaves both the player and the state unchanged.
        if (mediaPath == null) return
        try {
            source = mediaPath
            mediaPlayer.apply {
                // reset puts the player back into its idle state, the only state in which
                // setDataSource is allowed, so the same instance can load one clip after another.
                reset()
                setDataSource(mediaPath)
                // Returns at once, and PreparedListener finishes the job when the player calls
                // back.
                prepareAsync()
                setOnErrorListener(ErrorListener(this@ChatSdkAudioPlayerViewModel))
                setOnPreparedListener(PreparedListener(this@ChatSdkAudioPlayerViewModel, autoPlay))
                // Each preparation installs fresh listeners, and the completion listener keeps
                // this path for its stop event.
                setOnCompletionListener(
                    CompletionListener(
                        this@ChatSdkAudioPlayerViewModel,
                        mediaPath
                    )
                )
            }
        } catch (e: Exception) {
            // setDataSource failures land here. The state goes back to idle (-1) rather than
            // error, and a prep-exception event is emitted.
            playState.setValue(-1)
            ChatUiKit.instance.logException(isNonFatal = true, throwable = e)
            analyticsEvent.setValue(
                Pair(
                    "AUDIO_MEDIA_OBJECT_PREP_EXCEPTION",
                    hashMapOf()
                )
            )
        }
    }

    override fun setIdleState() {
        playState.setValue(-1)
    }

    override fun resetToStart() {
        // Read before pause, because pause changes isPlaying.
        val wasPlaying = mediaPlayer.isPlaying
        pause()
        if (wasPlaying) {
            // The player is moved back only when it was playing. The position and label below are
            // set either way, with the label showing the full duration.
            mediaPlayer.seekTo(0)
        }
        position.setValue(0)
        displayTime.setValue((duration.value ?: 0).toLong().formatDuration()) // Update display time
    }

    override fun getAnalyticsEvent(): MutableLiveData<Pair<String, HashMap<String, String>>> {
        return analyticsEvent
    }

    override fun setBufferingState(isBuffering: Boolean) {
        // true shows loading (99). false marks error or not loaded (-2), which turns the next
        // togglePlayPause into a retry.
        if (isBuffering) playState.setValue(99) else playState.setValue(-2)
    }
    override fun pause() {
        // A no-op when nothing plays, so no pause event is sent for an idle player or one that is
        // prepared but stopped.
        if (!mediaPlayer.isPlaying) return
        // Stopping the tick keeps the position and label frozen at the paused point.
        seekbarHandler().removeCallbacksAndMessages(null)
        playState.setValue(0)
        mediaPlayer.pause()
        analyticsEvent.setValue(
            Pair(
                "AUDIO_EVENT_PAUSE",
                hashMapOf(
                    "playback_time" to mediaPlayer.currentPosition.toString(),
                    "playback_length" to mediaPlayer.duration.toString()
                )
            )
        )
    }

    override fun getCompletionEvent(): LiveData<Void?> {
        return completionEvent
    }

    override fun getPosition(): MutableLiveData<Int> {
        return position
    }

    fun startPlayback() {
        mediaPlayer.apply {
            start()
            playState.setValue(1)
            val currentPos =
                if (currentPosition == duration) 0 else currentPosition
            analyticsEvent.setValue(
                if (currentPos == 0)
                    Pair(
                        "AUDIO_EVENT_PLAY",
                        hashMapOf(
                            "playback_length" to duration.toString()
                        )
                    )
                else
                    Pair(
                        "AUDIO_EVENT_RESUME",
                        hashMapOf(
                            "playback_time" to currentPos.toString(),
                            "playback_length" to duration.toString()
                        )
                    )
            )

            // Start seekbar update handler using class-level handler
            seekbarHandler().removeCallbacksAndMessages(null)
            // Cancelling first keeps a single tick loop. The runnable re-posts itself every 1000
            // ms and runs until pause, reset, completion or onCleared removes it. As above, a
            // position at the end reads as 0.
            seekbarHandler().post(object : Runnable {
                override fun run() {
                    val currentTime =
                        if (mediaPlayer.currentPosition == mediaPlayer.duration) 0 else mediaPlayer.currentPosition
                    position.setValue(currentTime)
                    displayTime.setValue(currentTime.toLong().formatDuration()) // Update display time
                    seekbarHandler().postDelayed(this, 1000)
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The tick loop is cancelled before release, so no pending runnable touches a released
        // player.
        seekbarHandler().removeCallbacksAndMessages(null)
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Dragging starts with a pause, so the tick loop cannot overwrite the bar while the user
        // moves it.
        pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Seek bar progress is used directly as milliseconds, so the bar's max must match the
        // duration. Playback stays paused after the seek.
        seekBar?.progress?.let { progress ->
            mediaPlayer.apply {
                seekTo(progress)
                displayTime.setValue(progress.toLong().formatDuration()) // Update display time
                analyticsEvent.setValue(
                    Pair(
                        "AUDIO_EVENT_SEEK",
                        hashMapOf(
                            "playback_time" to currentPosition.toString(),
                            "playback_length" to duration.toString()
                        )
                    )
                )
            }
        }
    }

    fun seekbarHandler(): Handler {
        return seekbarHandlerLazy.value
    }

    override fun togglePlayPause() {
        // Taps route by state. At -2, a retry is posted and the state switches to loading (99)
        // asynchronously. At 99, the tap is ignored. In any other state, the player toggles
        // according to isPlaying.
        if (playState.value == -2) {
            retryTrigger.postValue(true)
            playState.postValue(99)
        } else if (playState.value != 99) {
            if (mediaPlayer.isPlaying)
                pause()
            else
                startPlayback()
        }
    }

    override fun getDisplayTime(): MutableLiveData<String> {
        return displayTime
    }

    override fun setSource(filePath: String) {
        source = filePath
        // Local paths are prepared right away without autoplay. Network URLs are not loaded here
        // but marked -2, so the first tap takes the retry path of togglePlayPause.
        if (!URLUtil.isNetworkUrl(source))
            prepareMedia(source, false)
        else {
            playState.setValue(-2)
        }
    }

    override fun getRetryTrigger(): MutableLiveData<Boolean> {
        return retryTrigger
    }

    override fun release() {
    }

    override fun setDuration(millis: Int) {
        // Lets the caller supply a known length before preparation, and the label then shows the
        // total time.
        duration.setValue(millis)
        displayTime.setValue(millis.toLong().formatDuration()) // Update display time
    }

    override fun getDuration(): MutableLiveData<Int> {
        return duration
    }

    class ViewModelFactory(private val autoPlay: Boolean) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: whatever class is asked for, a ChatSdkAudioPlayerViewModel with the
            // given autoPlay is returned.
            return ChatSdkAudioPlayerViewModel(autoPlay) as T
        }
    }
}
