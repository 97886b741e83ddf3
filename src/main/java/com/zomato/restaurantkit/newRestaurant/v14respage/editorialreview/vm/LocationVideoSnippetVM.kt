/*
 * Drives one location video row: setItem stores a LocationVideoSnippetData and hands its video,
 * wrapped and marked autoplay, to the nested controls view model. Those controls reach this view
 * model only through a WeakReference, which they use to forward full-screen taps. The nested class
 * keeps its callbacks in fields that the base class's seek, error and buffer setters also write,
 * so those setters replace what init installed.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models.LocationVideoSnippetData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import java.lang.ref.WeakReference

class LocationVideoSnippetVM(host: Host, position: Int) : ItemViewModel<Any>(), VideoEventListener {
    /**
     * Last item accepted by setItem; its itemIndex decides whether the next item is taken.
     */
    var snippetData: LocationVideoSnippetData? = null
    val controls: LocationVideoControlsVM

    /**
     * Items are deduplicated by itemIndex. The first call, while snippetData is null, with an item
     * at index 3 is taken and notifies observers. A later call with another item at index 3 is
     * ignored even if its video differs, and two null items in a row are ignored too.
     */
    override fun setItem(item: Any?) {
        val data = item as LocationVideoSnippetData?
        if(snippetData?.itemIndex != data?.itemIndex) {
            snippetData = data
            // A null videoData leaves the controls on their previous video while snippetData still
            // changes.
            data?.videoData?.let {
                // The safe call means autoplay is set only when the wrapper has a
                // snippetVideoConfig.
                val videoItem = VideoSelectiveControlsType1Data(it)
                // Location videos always start playing automatically
                videoItem.snippetVideoConfig?.autoplay = 1
                controls.setItem(videoItem)
            }
            notifyChange()
        }
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {

    }

    override fun videoPlaybackEnded(): Boolean {
        return false
    }

    interface Host

    class LocationVideoControlsVM(eventListener: WeakReference<LocationVideoSnippetVM>): VideoControlsViewModel(eventListener) {
        @JvmField
        var trackPlayCallback: ((BaseVideoData?, Long, Long, Boolean, Boolean) -> Unit)? = null
        @JvmField
        var trackPauseCallback: ((BaseVideoData?, Long, Long, Boolean, Boolean) -> Unit)? = null
        @JvmField
        var errorTrackingCallback: ((BaseVideoData) -> Unit)? = null
        @JvmField
        var muteUnmuteCallback: ((BaseVideoData, Long) -> Unit)? = null
        @JvmField
        var lagTimeCallback: ((BaseVideoData, Long, String) -> Unit)? = null

        // The base's seek callback is what its mute tap reports (resume position), so it carries the mute/unmute one.
        override fun getSeekCallback() = muteUnmuteCallback

        /**
         * Replacing this also replaces the mute/unmute callback set in init, since both use one
         * field.
         */
        override fun setSeekCallback(callback: ((BaseVideoData, Long) -> Unit)?){
            muteUnmuteCallback = callback
        }

        override fun onMuteChanged(isSilent: Boolean) {

        }

        /**
         * Both stop and completion call onMuteToggle.
         */
        // No base hook by these names is left (nothing calls them); the mute toggle is the base's onMuteClicked (GUESS).
        fun onVideoStopped() {
            onMuteClicked()
        }

        fun onVideoCompleted() {
            onMuteClicked()
        }

        // The base's error action / tracking callback pair (its tracking callback is told of data that may be missing).
        override fun getTrackingCallback(): ((BaseVideoData?) -> Unit)? =
            errorTrackingCallback?.let { action -> { data -> if (data != null) action(data) } }

        /**
         * Replaces errorTrackingCallback; the tracking getter then calls it only with non-null
         * data.
         */
        override fun setErrorAction(callback: ((BaseVideoData) -> Unit)?){
            errorTrackingCallback = callback
        }

        // The base's buffer action carries the lag-time report.
        override fun getBufferAction() = lagTimeCallback

        /**
         * Shares lagTimeCallback with getBufferAction, so this overrides the lag-time callback
         * from init.
         */
        override fun setBufferAction(callback: ((BaseVideoData, Long, String) -> Unit)?){
            lagTimeCallback = callback
        }

        override fun getPlayCallback() = trackPlayCallback

        override fun getPauseCallback() = trackPauseCallback

        override fun onFullScreenClicked() {
            // With full screen disabled, this returns before scheduling the controls to hide.
            if (!fullscreenEnabled) return
            if (getVideoData() != null && playerHelper != null) {
                val info = playerHelper!!.getLatestPlaybackInfo()
                // The weak reference may be cleared, in which case nothing is forwarded but the
                // controls still hide.
                val event = listenerRef?.get()
                event?.onFullScreenClicked(videoData!!, info)
            }
            scheduleHideControls()
        }

    }
    init {
        val vmWeakReference = WeakReference<LocationVideoSnippetVM>(this)
        val videoControls = LocationVideoControlsVM(vmWeakReference)
        videoControls.trackPlayCallback = { _, _, _, _, _ ->
            if (snippetData != null) {
            }
        }
        videoControls.trackPauseCallback = { _, _, _, _, _ ->
            if (snippetData != null) {
            }
        }
        videoControls.errorTrackingCallback = { _ ->
            if (snippetData != null) {
            }
        }
        videoControls.muteUnmuteCallback = { _, _ ->
            if (snippetData != null) {
            }
        }
        videoControls.lagTimeCallback = { _, _, _ ->
            if (snippetData != null) {
            }
        }
        controls = videoControls
    }
}
