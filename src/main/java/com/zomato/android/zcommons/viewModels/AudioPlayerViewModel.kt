/*
 * Plays one audio file through a MediaPlayer and exposes its progress as LiveData for a screen
 * with a seek bar. updateCaption loads a path on an IO coroutine and prepares it asynchronously.
 * PreparedListener then publishes the duration and sets prepared, which togglePlayback requires
 * before it will start or pause. While playing, a main-looper Handler ticks every second to
 * publish the position and time label; CompletionListener stops that ticker and rewinds.
 * playbackState is -1 when idle, 99 once a new file is being loaded, 1 while playing and 0 when
 * paused.
 */
package com.zomato.android.zcommons.viewModels

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper.asTimerText
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPlayerViewModel :
    ViewModel(),
    AudioPlayerViewModelType,
    CoroutineScope {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val playbackState = MutableLiveData<Int>()
    val position: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val duration: SingleLiveEvent<Int> = SingleLiveEvent()
    val timeLabel = MutableLiveData<String>()
    /**
     * Shared by the position ticker and the delayed call from updateCaption, so clearing its
     * callbacks cancels both.
     */
    val seekbarHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val messageEvent = SingleLiveEvent<String>()
    /**
     * Last loaded path, which updateCaption compares against to skip reloading.
     */
    var filePath: String? = null
    /**
     * Set true only by PreparedListener, and set back to false whenever the player is reset.
     */
    var prepared: Boolean = false
    val mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Logs failures of the loading coroutine, ignoring cancellation, so an error from
     * setDataSource or prepareAsync is logged rather than reaching the thread's uncaught-exception
     * handler.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                exception.logException()
            }
        }
    }

    init {
        position.value = DEFAULT_POSITION
        playbackState.value = -1
        timeLabel.value = ResourceUtils.getString(R.string.time_0000)
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
    }

    /**
     * Coroutines launched here default to the main thread; updateCaption adds Dispatchers.IO to
     * move its work off it.
     */
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext + Dispatchers.Main

    /**
     * Without a prepared file it only shows a generic error toast; otherwise it pauses through
     * release when playing and starts through reset when not.
     */
    override fun togglePlayback() {
        if (!prepared) {
            Toast.makeText(
                ResourceUtils.appContext,
                R.string.something_went_wrong_generic,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        if (mediaPlayer.isPlaying) {
            release()
        } else {
            reset()
        }
    }

    override fun release() {
        if (!mediaPlayer.isPlaying) return
        // Stopping the ticker before pausing keeps the position and label from advancing after the
        // pause.
        seekbarHandler.removeCallbacksAndMessages(null)
        playbackState.value = 0
        mediaPlayer.pause()
    }

    override fun reset() {
        // Clears any earlier ticker so that repeated starts do not run two tickers at once.
        seekbarHandler.removeCallbacksAndMessages(null)
        mediaPlayer.start()
        playbackState.value = 1
        seekbarHandler.post(object : Runnable {
            override fun run() {
                val position = mediaPlayer?.currentPosition ?: 0
                this@AudioPlayerViewModel.position.value = position
                // For example, at 1500 ms the value 1500 / 1000.0 = 1.5 is rounded up to 2 seconds
                // before asTimerText formats it.
                timeLabel.value = Math.ceil(position / 1000.0).toLong().asTimerText
                // Reposts itself every second until pause, delete, completion or clearing removes
                // the handler's callbacks.
                seekbarHandler.postDelayed(this, 1000
                )
            }
        })
    }

    /**
     * Any other path equal to the current one is ignored and keeps the existing player state.
     */
    override fun updateCaption(filePath: String) {
        // A freshly recorded file is always reloaded, even when the path is unchanged
        if (filePath.endsWith(AudioRecordingViewModel.AUDIO_SUFFIX) || filePath != this.filePath) {
            this.filePath = filePath
            // Reset returns the player to its idle state so setDataSource is allowed again;
            // prepared stays false until PreparedListener fires.
            mediaPlayer.reset()
            prepared = false
            // setDataSource and prepareAsync run on an IO thread; a failure goes to
            // ExceptionHandler and leaves prepared false.
            launch(Dispatchers.IO + ExceptionHandler()) {
                mediaPlayer.setDataSource(filePath)
                mediaPlayer.prepareAsync()
            }
            mediaPlayer.setOnPreparedListener(PreparedListener(this))
            mediaPlayer.setOnCompletionListener(CompletionListener(this))
            playbackState.value = 99
            // After two seconds release runs, which does nothing unless playback has started by
            // then, in which case it pauses.
            seekbarHandler.postDelayed({ release() }, 2 * DateUtils.SECOND_IN_MILLIS)
        }
    }

    /**
     * Returns every observable to its initial value and unloads the file, but keeps filePath, so
     * updateCaption still skips the same non-recorded path afterwards.
     */
    override fun deleteAudio() {
        seekbarHandler.removeCallbacksAndMessages(null)
        mediaPlayer.reset()
        prepared = false
        position.value = 0
        playbackState.value = -1
        timeLabel.value = ResourceUtils.getString(R.string.time_0000)
        messageEvent.value = null
    }

    override fun getDuration(): SingleLiveEvent<Int> = duration

    override fun getPlayerState(): LiveData<String> = timeLabel

    override fun getRecorderState(): LiveData<Int> = playbackState

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Progress is passed to seekTo as milliseconds, so the bar's range must match the duration
     * event in milliseconds; the ticker shows the new position on its next tick.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.progress?.let { mediaPlayer.seekTo(it) }
    }

    override fun getDurationText(): LiveData<String> = messageEvent

    /**
     * The ticker is stopped before the player is released, after which mediaPlayer must not be
     * used.
     */
    override fun onCleared() {
        super.onCleared()
        seekbarHandler.removeCallbacksAndMessages(null)
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}
