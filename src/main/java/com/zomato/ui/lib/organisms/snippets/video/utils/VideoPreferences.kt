/*
 * Broadcasts app-wide video settings to view models through a single Observable instance. The
 * companion's setters store the autoplay and mute flags, mark the instance changed and notify
 * observers with an event object; stopAll sends a stop event. Observers must implement
 * VideoPreferenceObserver and route each update through handleUpdate.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import java.util.Observable
import java.util.Observer

class VideoPreferences private constructor() : Observable() {

    interface VideoPreferenceObserver : Observer {
        fun onVideoStop()

        /**
         * Notifications from any Observable other than the shared instance are ignored. Objects of
         * other types fall through the when and do nothing.
         */
        fun handleUpdate(vm: BaseVideoVM, observable: Observable?, obj: Any?) {
            if (observable == getInstance()) {
                when (obj) {
                    is VideoPreferences.AutoPlayChangedEvent -> vm.setPlaybackActive(obj.enabled)
                    is VideoPreferences.MutedChangedEvent -> vm.setPlaybackActive(obj.muted)
                    is VideoPreferences.VideoStopEvent -> vm.onVideoStop()
                }
            }
        }
    }

    class VideoStopEvent
    class AutoPlayChangedEvent(val enabled: Boolean)
    class MutedChangedEvent(val muted: Boolean)

    /**
     * Rejects null and any Observer that is not a VideoPreferenceObserver with
     * IllegalArgumentException, so every registered observer can take these events.
     */
    override fun addObserver(observer: Observer?) {
        if (observer != null && observer is VideoPreferenceObserver) {
            super.addObserver(observer)
        } else {
            throw IllegalArgumentException()
        }
    }

    object Holder {
        val instance = VideoPreferences()
    }

    companion object : VideoSoundPreferences() {
        internal val instance: VideoPreferences by lazy { Holder.instance }
        val snippetOverrides = HashMap<String, Boolean>()

        internal var autoPlayEnabled: Boolean = true
        internal var mutedByDefault: Boolean = false

        fun getInstance(): VideoPreferences = instance

        fun isAutoPlayFor(snippetId: String): Boolean {
            return snippetOverrides[snippetId] ?: mutedByDefault
        }

        fun setAutoPlayEnabled(autoPlay: Boolean) {
            autoPlayEnabled = autoPlay
            // setChanged must come before notifyObservers; otherwise java.util.Observable skips
            // the notification. The same pair is used in each sender below.
            getInstance().setChanged()
            getInstance().notifyObservers(AutoPlayChangedEvent(autoPlay))
        }

        fun setMutedByDefault(muteByDefault: Boolean) {
            mutedByDefault = muteByDefault
            getInstance().setChanged()
            getInstance().notifyObservers(MutedChangedEvent(muteByDefault))
        }

        fun stopAll() {
            getInstance().setChanged()
            getInstance().notifyObservers(VideoStopEvent())
        }
    }
}
