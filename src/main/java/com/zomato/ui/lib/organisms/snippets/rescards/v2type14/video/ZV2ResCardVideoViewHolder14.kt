/*
 * Serves as both the RecyclerView holder and the player item that the video container drives. It
 * keeps the ObjectRef filled by the renderer and forwards the VideoPlayable calls to the player
 * implementation it takes from the view at construction. Attach and detach calls go to the view
 * itself, and supportsAutoPlay answers directly. A pooled view and a newly built one behave the
 * same here, since both are read from the ref.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The constructor reads element with !!, so an empty ref throws NullPointerException. The same
 * view is also cast to DataBindable for binding.
 */
class ZV2ResCardVideoViewHolder14(viewRef: Ref.ObjectRef<ZV2ResCardVideoView14?>) : ViewRendererHolder<ZV2ResCardVideoData14>(
    viewRef.element!!,
    viewRef.element as DataBindable<ZV2ResCardVideoData14>
), RvItemMarker, VideoPlayable, ContainerMarker {
    val toroDelegate: VideoPlayable
    val viewRef: Ref.ObjectRef<ZV2ResCardVideoView14?>

    init {
        this.viewRef = viewRef
        // Read once here, so every later delegated call goes to this same instance.
        toroDelegate = viewRef.element!!.getToroImplementation()
    }

    override fun onContainerAttached(container: Container?) {
        toroDelegate.onContainerAttached(container)
    }

    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        return toroDelegate.getCurrentPlaybackInfo()
    }

    override fun wantsToPlay(): Boolean {
        return toroDelegate.wantsToPlay()
    }

    override fun pause() {
        toroDelegate.pause()
    }

    override fun getVideoData(): BaseVideoData? {
        return toroDelegate.getVideoData()
    }

    override fun isPlaying(): Boolean {
        return toroDelegate.isPlaying()
    }

    override fun play() {
        toroDelegate.play()
    }

    override fun getPlayerView(): View {
        return toroDelegate.getPlayerView()
    }

    override fun initialize(containerRef: WeakReference<Container>, info: PlaybackInfo?) {
        toroDelegate.initialize(containerRef, info)
    }

    /**
     * Window attach and detach go to the view, not to the player delegate.
     */
    override fun onAttachToWindow() {
        viewRef.element!!.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        viewRef.element!!.onDetachFromWindow()
    }

    override fun getPlayerOrder(): Int {
        return toroDelegate.getPlayerOrder()
    }

    override fun release() {
        toroDelegate.release()
    }

    /**
     * Returns true regardless of the renderer's autoPlay flag or the view model's shouldAutoPlay.
     */
    override fun supportsAutoPlay(): Boolean {
        return true
    }

    override fun isPlayerReady(): Boolean {
        return toroDelegate.isPlayerReady()
    }
}
