package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.videoutils.selector.VideoSelectorImpl
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

/**
 * Unlike DTContainer, the selection is rebuilt only in updateSelectedVideos, and when there is no
 * parent host, playback follows the LifecycleOwner.
 */
class DTVideoRecyclerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : ZTouchInterceptRecyclerView(ctx, attrs, defStyleAttr), LifecycleAwarePlayable,
    VideoPlayerHost,
    LifecycleEventObserver {

    companion object {
        const val DEFAULT_STATE = 0
        fun DTVideoRecyclerView.postDelayedRefresh() {
            // Reapplies mute state 500 ms later from the existing selection without rebuilding it;
            // each change posts its own call.
            postDelayed({ applyState() }, 500)
        }
    }

    private val ctx: Context = ctx

    private val attrs: AttributeSet? = attrs

    private val defStyleAttr: Int = defStyleAttr

    private var playerHost: VideoPlayerHost? = null

    private val children = linkedSetOf<VideoPlayable>()

    private val videoSelector = VideoSelectorImpl()

    private var selectedVideos: List<VideoPlayable> = mutableListOf()

    private var eligibleVideos: MutableList<VideoPlayable> = mutableListOf()

    /**
     * While true, applyState returns at once, so unmute and delayed refreshes leave every child's
     * state as it is.
     */
    private var disableVideos = false

    private var lifecycleOwner: LifecycleOwner? = null

    override fun onPause() = mute()

    override fun onResume() = unmute()

    override fun onDestroy() {
        // NA
    }

    override fun getViewForArea(): View = this

    override fun getCtx(): Context = ctx

    override fun getAttrs(): AttributeSet? = attrs

    override fun getDefStyleAttr(): Int = defStyleAttr

    override fun getMediaType(): MediaType? = null

    fun getPlayerHost(): VideoPlayerHost? = playerHost

    override fun isPlaying(): Boolean = true

    override fun setPlayerHost(playerHost: VideoPlayerHost?) {
        this.playerHost = playerHost
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
        // NA
    }

    override fun k0(child: View) {
        if (child is VideoPlayable) {
            // new children start muted
            child.mute()
            children += child
            child.setPlayerHost(this)
        }
    }

    override fun l0(child: View) {
        if (child is VideoPlayable) {
            children -= child
            child.setPlayerHost(null)
        }
    }

    override fun release() {
        eligibleVideos.forEach { it.release() }
    }

    override fun stop() {
        eligibleVideos.forEach { it.stop() }
    }

    private fun applyState() {
        if(disableVideos)
            return
        children.forEach { it ->
            if (it in selectedVideos) it.unmute()
            else it.mute()
        }
    }

    // Callers outside the view (login's MapEventCallback) reapply the mute state under this name.
    fun applyPlaybackState() = applyState()

    /**
     * Kept apart from applyState so the delayed refresh can reapply state without changing which
     * videos are selected.
     */
    fun updateSelectedVideos() {
        eligibleVideos = children.filter { it.isPlaying() }.toMutableList()
        selectedVideos = videoSelector.selectVisiblePlayers(eligibleVideos)
    }

    override fun mute() {
        selectedVideos.forEach { it.mute() }
    }

    override fun unmute() {
        // if parent disallows playback of this child, skip and bail out
        if(getPlayerHost()?.requestPlay(this) == false) return
        applyState()
    }

    override fun requestPlay(child: VideoPlayable): Boolean {
        return if (child in selectedVideos) {
            // without a host, playback is allowed once the lifecycle owner is resumed
            val currentState = lifecycleOwner?.lifecycle?.currentState
            // Example: no host and no owner gives false, because the first branch asks a null
            // host.
            if(getPlayerHost() != null
                || currentState == null
                || !currentState.isAtLeast(Lifecycle.State.RESUMED))
                    getPlayerHost()?.requestPlay(this) == true
            else
                true
        } else {
            false
        }
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleAwarePlayable>.onLifecycleStateChanged(state)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    override fun q0(i: Int) {
        when (i) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Reselect before unmuting so applyState works from the set visible once scrolling
                // has stopped.
                updateSelectedVideos()
                unmute()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> mute()
            RecyclerView.SCROLL_STATE_SETTLING -> mute()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With a parent host, owner events are ignored and the host decides playback instead.
        if (getPlayerHost() != null) return
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                // Stop first, then reapply mute state over the stopped players.
                stop()
                unmute()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // mute acts on selectedVideos and release on eligibleVideos, so both lists are
                // cleared of activity.
                mute()
                release()
            }
            Lifecycle.Event.ON_DESTROY -> {
               lifecycleOwner?.lifecycle?.removeObserver(this)
                // Drops the owner so this view holds no reference past its destruction;
                // requestPlay then falls back to the host rule.
                lifecycleOwner = null
            }
            else -> {}
        }
    }

    fun setDisableVideos(disableVideos: Boolean) {
        this.disableVideos = disableVideos
        if(disableVideos)
            mute()
        else {
            // Reselect first, as the selection may be stale after a period with videos disabled.
            updateSelectedVideos()
            applyState()
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this@DTVideoRecyclerView)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this@DTVideoRecyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Data-change observation follows window attachment; after detach, adapter changes
        // schedule no refresh.
        adapterObserver.observeAdapter(adapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapterObserver.observeAdapter(null)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapterObserver.observeAdapter(adapter)
    }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        private var adapter: Adapter<*>? = null

        override fun a() {
            postDelayedRefresh()
        }

        override fun b() {
            postDelayedRefresh()
        }

        override fun c(positionStart: Int, itemCount: Int, payload: Any?) {
            postDelayedRefresh()
        }

        override fun d(positionStart: Int, itemCount: Int) {
            postDelayedRefresh()
        }

        override fun e(positionStart: Int, itemCount: Int) {
            postDelayedRefresh()
        }

        override fun f(positionStart: Int, itemCount: Int) {
            postDelayedRefresh()
        }

        fun observeAdapter(adapter: Adapter<*>?) {
            // Guards against double registration when attach and setAdapter both pass the same
            // adapter.
            if (this.adapter == adapter) return

            this.adapter?.x(this)
            this.adapter = adapter
            this.adapter?.v(this)
        }
    }
}
