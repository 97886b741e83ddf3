package com.zomato.ui.lib.organisms.snippets.video.toro.helper

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlaybackListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Plays one [VideoItem]. Player state changes are posted to [handler] with the state as the
 * message's what and playWhenReady as its obj; it turns them into [PlaybackListener] events on
 * the main thread.
 */
abstract class PlaybackHelper(
    val videoItem: VideoItem,
    val autoPlay: Boolean
) {

    val playbackListeners: MutableSet<PlaybackListener> = CopyOnWriteArraySet()

    /** The view the helper last played into, when a subclass keeps one; cleared on release. */
    var viewReference: WeakReference<*>? = null

    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        val playWhenReady = msg.obj as? Boolean ?: false
        when (msg.what) {
            Player.STATE_BUFFERING -> playbackListeners.forEach { it.onBuffering() }
            Player.STATE_READY -> playbackListeners.forEach {
                if (playWhenReady) it.onPlaying() else it.onPaused()
            }
            Player.STATE_ENDED -> playbackListeners.forEach { it.onCompleted() }
        }
        true
    }

    fun addPlaybackListener(listener: PlaybackListener) {
        playbackListeners.add(listener)
    }

    fun removePlaybackListener(listener: PlaybackListener?) {
        if (listener != null) playbackListeners.remove(listener)
    }

    abstract fun setPlaybackInfo(playbackInfo: PlaybackInfo?, playWhenReady: Boolean)

    abstract fun isPlaying(): Boolean

    abstract fun getDuration2(): Long

    abstract fun getPlaybackInfo(): PlaybackInfo

    open fun release() {
        playbackListeners.clear()
        viewReference?.clear()
        viewReference = null
    }
}
