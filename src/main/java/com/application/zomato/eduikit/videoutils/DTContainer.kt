/*
 * A scrolling container that is both a playable item for an outer host and the host for the
 * VideoPlayable rows attached inside it. Attached rows are kept in an insertion-ordered set. On
 * unmute it first asks its own host for permission, keeps the rows that report playing, lets
 * VideoSelectorImpl pick among them and unmutes only the picked ones. Scroll state drives this:
 * idle reruns selection and unmutes, while dragging or settling mutes. Rows later ask requestPlay,
 * which grants play only to selected rows whose container is itself allowed by its host.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.videoutils.selector.VideoSelectorImpl
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class DTContainer @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : Container(ctx, attrs, defStyleAttr),
    LifecycleAwarePlayable,
    VideoPlayerHost {
    
    private val ctx: Context = ctx
    
    private val attrs: AttributeSet? = attrs
    
    private val defStyleAttr: Int = defStyleAttr
    
    private var playerHost: VideoPlayerHost? = null
    
    /**
     * Rows are added muted on attach and removed on detach, and they have this container as their
     * host in between.
     */
    private val children = linkedSetOf<VideoPlayable>()
    
    private val videoSelector = VideoSelectorImpl()
    
    private var selectedVideos: List<VideoPlayable> = mutableListOf()
    
    private var eligibleVideos : MutableList<VideoPlayable> = mutableListOf()
    
    /**
     * Pause and resume reuse mute and unmute, so resuming also reruns selection.
     */
    override fun onPause() = mute()
    
    override fun onResume() = unmute()
    
    fun onDestroy() {
        // NA
    }
    
    override fun getViewForArea(): View = this
    
    fun getCtx(): Context = ctx
    
    fun getAttrs(): AttributeSet? = attrs
    
    fun getDefStyleAttr(): Int = defStyleAttr
    
    override fun getMediaType(): MediaType? = null

    // Playing and pausing run the list's own video rows.
    override fun startPlayback() = super<Container>.startPlayback()

    override fun pausePlayback() = super<Container>.pausePlayback()
    
    fun getPlayerHost(): VideoPlayerHost? = playerHost
    
    /**
     * Always true, so an enclosing host that filters on isPlaying always counts this container as
     * eligible.
     */
    override fun isPlaying(): Boolean = true
    
    override fun setPlayerHost(playerHost: VideoPlayerHost?) {
        this.playerHost = playerHost
    }
    
    override fun setMediaListener(mediaListener: MediaListener?) {
        // NA
    }
    
    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        if (child is VideoPlayable) {
            // new children start muted
            child.mute()
            children += child
            child.setPlayerHost(this)
        }
    }
    
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        if (child is VideoPlayable) {
            children -= child
            child.setPlayerHost(null)
        }
    }
    
    /**
     * release and stop act on the last eligible list, which only unmute fills. Before the first
     * unmute both do nothing.
     */
    override fun release() {
        eligibleVideos.forEach { it.release() }
    }
    
    override fun stop() {
        eligibleVideos.forEach { it.stop() }
    }
    
    /**
     * Mutes only the current selection. Unselected rows were already muted by unmute or on attach.
     */
    override fun mute() {
        selectedVideos.forEach { it.mute() }
    }
    
    override fun unmute() {
        // if parent disallows playback of this child, skip and bail out
        if (getPlayerHost()?.requestPlay(this) == false) return
        // Reached when the host agreed or there is no host, because null == false is false. Only
        // an explicit refusal stops unmute.
        eligibleVideos = children.filter { it.isPlaying() }.toMutableList()
        // The selector gets a fresh copy, so changes it makes to its argument do not touch
        // eligibleVideos.
        selectedVideos = videoSelector.selectVisiblePlayers(ArrayList(eligibleVideos))
        children.forEach { it ->
            if (it in selectedVideos) it.unmute()
            else it.mute()
        }
    }
    
    /**
     * With no host the Elvis falls back to false, so even a selected row may play only when this
     * container's own host agrees. Unselected rows always get false.
     */
    override fun requestPlay(child: VideoPlayable): Boolean =
        if (child in selectedVideos)
            getPlayerHost()?.requestPlay(this) ?: false
        else
            false
    
    /**
     * Caps how many rows the selector may pick. The new cap takes effect at the next unmute.
     */
    fun setVideoSelectorLimit(maxCount: Int) {
        videoSelector.maxCount = maxCount
    }
    
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleAwarePlayable>.onLifecycleStateChanged(state)
    }
    
    override fun onScrollStateChanged(i: Int) {
        when (i) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                unmute()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> mute()
            RecyclerView.SCROLL_STATE_SETTLING -> mute()
        }
    }
}
