package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * Interface for handling and notifying registered observers about playback toggling events
 * (such as explicitly pausing or starting UI-initiated playback).
 */
interface VideoTrackingCallbacks {
    /** @return The [Function5] callback invoked when playback is paused. */
    fun getPlayCallback(): Function5<BaseVideoData?, Long, Long, Boolean, Boolean, Unit>?

    /** @return The [Function1] tracking callback, if any. */
    fun getTrackingCallback(): Function1<BaseVideoData?, Unit>?

    /** @return The [Function5] callback invoked when playback starts. */
    fun getPauseCallback(): Function5<BaseVideoData?, Long, Long, Boolean, Boolean, Unit>?

    /**
     * Object to handle notifying observers of video playback state changes.
     */
    object VideoPlaybackNotifier {
        
        /**
         * Dispatches the playback change notification.
         * Calculates duration, timestamp, mute status, and sends tracking events via the stored callbacks.
         */
        @JvmStatic
        fun notifyPlaybackChanged(videoTrackingCallbacks: VideoTrackingCallbacks, play: Boolean, isMuted: Boolean) {
            // Throws ClassCastException unless the argument is a BaseVideoVM. Without videoData
            // nothing is reported.
            val vm = videoTrackingCallbacks as BaseVideoVM
            val b = vm.videoData ?: return
            val url = b.url
            
            val timeStamp = vm.playbackHelper?.playbackInfo()?.position
            val duration = vm.playbackHelper?.durationMs()
            // This value is the inverse of the stored mute preference, so it is true when audio is
            // unmuted. It is passed as the fifth callback argument and as var3.
            val muted = !VideoPreferences.muted

            if (play) {
                // The getter names are swapped relative to the play flag: play=true invokes
                // getPauseCallback and play=false invokes getPlayCallback. Position and duration
                // default to 0 when no helper is attached.
                videoTrackingCallbacks.getPauseCallback()?.invoke(b, timeStamp ?: 0L, duration ?: 0L, isMuted, muted)
            } else {
                videoTrackingCallbacks.getPlayCallback()?.invoke(b, timeStamp ?: 0L, duration ?: 0L, isMuted, muted)
            }
            
            (atomicProvider as? UIKitDataTrackerProviderImpl)?.trackByType(
                vm.videoData?.getBaseTrackingData(), 
                if (play) "play" else "pause",
                mapOf(
                    "var3" to muted,
                    "var4" to (timeStamp?.run { if (this > 0) this else null }?.div(1000)?.toInt() ?: 0)
                )
            )
        }
    }
}
