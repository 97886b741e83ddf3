/*
 * Makes the video res card's recycler view holder a playable item: almost every playback call is
 * passed on to the player implementation taken from the holder, while window attach and detach
 * calls go to the holder itself. The player is read once, when the renderer is built. The holder
 * is read through the shared reference each time attach or detach is called. So if the reference's
 * element is replaced later, those two calls reach the new holder while playback still reaches the
 * old player.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Renders the video res card and delegates playback calls to the holder's player implementation.
 */
class ResCardVideoRenderer
    (holder: Ref.ObjectRef<ResCardVideoViewHolder>) : ViewRendererHolder<ZV2ResCardVideoData15>(holder.element, holder.element as DataBindable<ZV2ResCardVideoData15>),
    RvItemMarker, VideoPlayable, ContainerMarker {
    val holderRef: Ref.ObjectRef<ResCardVideoViewHolder> = holder
    // Captured once at construction, so a player implementation that the holder swaps in later is
    // not seen here.
    val toroPlayer: VideoPlayable = holder.element.toroPlayerImplementation

    override fun initialize(container: WeakReference<Container>, playbackInfo: PlaybackInfo?) {
        toroPlayer.initialize(container, playbackInfo)
    }

    override fun setBindContainer(mContainerRef: Container?) {
        toroPlayer.setBindContainer(mContainerRef)
    }

    override fun release() {
        toroPlayer.release()
    }

    override fun play() {
        toroPlayer.play()
    }

    override fun pause() {
        toroPlayer.pause()
    }

    override fun getPlaybackInfo(): PlaybackInfo {
        return toroPlayer.getPlaybackInfo()
    }

    override fun getPlayerView(): View {
        return toroPlayer.getPlayerView()
    }

    override fun getPlayerOrder(): Int {
        return toroPlayer.getPlayerOrder()
    }


    override fun getData(): BaseVideoData? {
        return toroPlayer.getData()
    }

    // Returns the same value as getData, so both calls report the player's data.
    override fun getVideoData(): BaseVideoData? = getData()

    override fun isPlaying(): Boolean {
        return toroPlayer.isPlaying()
    }

    override fun onAttachToWindow() {
        holderRef.element.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        holderRef.element.onDetachFromWindow()
    }

    override fun isPlayerReady(): Boolean {
        return toroPlayer.isPlayerReady()
    }

    override fun isPlaybackReady(): Boolean {
        return toroPlayer.isPlaybackReady()
    }

    // Reports the item as playable whatever the player or playback state is. A caller that needs
    // readiness must check isPlayerReady or isPlaybackReady.
    override fun canPlay(): Boolean {
        return true
    }

}
