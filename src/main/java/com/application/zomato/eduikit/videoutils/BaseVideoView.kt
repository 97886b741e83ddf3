/*
 * Abstract FrameLayout that inflates a subclass layout, wraps the player the subclass supplies,
 * and forwards stop, mute, release and isPlaying to it. It registers itself as that player's host
 * and may have its own host above it. requestPlay and unmute defer to that outer host when one is
 * set, and otherwise fall back on the activity's lifecycle state.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.lib.utils.SnippetViewUtils

abstract class BaseVideoView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), VideoPlayable, VideoPlayerHost, LifecycleEventObserver {

    private var playerHost: VideoPlayerHost? = null

    private val player: VideoPlayable?

    abstract fun getLayoutId(): Int

    abstract fun getDTPlayer(): VideoPlayable?

    val lifecycleOwner: LifecycleOwner? =
        SnippetViewUtils.getActivityFromContext(context) as? LifecycleOwner

    // getLayoutId and getDTPlayer run here, during construction, before a subclass's own
    // properties are initialized, so their implementations must not read those properties.
    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        player = getDTPlayer()
        player?.setPlayerHost(this)
    }

    open fun getPlayerHost(): VideoPlayerHost? = playerHost

    override fun setPlayerHost(host: VideoPlayerHost?) {
        playerHost = host
    }

    override fun stop() {
        player?.stop()
    }

    // A view with no host inside a resumed activity grants itself play, and a view with no host
    // otherwise gets false. When there is a host, the host decides, and it is asked with this view
    // rather than with child.
    override fun requestPlay(child: VideoPlayable): Boolean {
        val host = getPlayerHost()
        val owner = lifecycleOwner
        val lifecycle = owner?.lifecycle
        val state = lifecycle?.currentState

        // Without a host, short-circuit once we know the state is RESUMED or greater.
        if (host == null && owner != null && lifecycle != null && state != null &&
            state.isAtLeast(Lifecycle.State.RESUMED)) {
            return true
        }
        if (getPlayerHost() == null) {
            return false
        }
        return getPlayerHost()?.requestPlay(this) ?: false
    }

    override fun isPlaying(): Boolean = player?.isPlaying() ?: false

    override fun mute() {
        player?.mute()
    }

    override fun unmute() {
        // A missing host yields null, which is not false, so the player unmutes; only a host that
        // answers false keeps it muted.
        if (getPlayerHost()?.requestPlay(this) != false) {
            player?.unmute()
        }
    }

    override fun getViewForArea(): View? = getDTPlayer()?.getViewForArea()

    override fun release() {
        player?.release()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // If we have a host, assume it's keeping track of our lifecycle state.
        if (getPlayerHost() != null) {
            return
        }
        when (event) {
            Lifecycle.Event.ON_RESUME -> unmute()
            Lifecycle.Event.ON_PAUSE -> mute()
            else -> {}
        }
    }
}
