package com.zomato.ui.lib.organisms.snippets.video.utils

import java.util.Observable

/**
 * The sound, decoder and autoplay settings the video snippets share, read through
 * [VideoPreferences]. Sound is app-wide unless a parent snippet (a carousel, a gallery) keeps its
 * own choice by id; the several names are the ones different callers use for the same setting.
 */
open class VideoSoundPreferences {

    /** App-wide sound: true plays videos with sound. */
    var soundEnabled: Boolean = false

    var soundState: Boolean
        get() = soundEnabled
        @JvmName("assignSoundState") set(value) {
            soundEnabled = value
        }

    val defaultSoundEnabled: Boolean
        get() = soundEnabled

    val defaultSoundState: Boolean
        get() = soundEnabled

    val defaultSoundMuteState: Boolean
        get() = soundEnabled

    val isVolumeOn: Boolean
        get() = soundEnabled

    val muted: Boolean
        get() = !soundEnabled

    val isMuted: Boolean
        get() = !soundEnabled

    /** Sound choices of parent snippets, by parent id: true is sound on. */
    val soundStates: MutableMap<String, Boolean> = HashMap()

    val soundPreferences: MutableMap<String, Boolean>
        get() = soundStates

    val preferences: MutableMap<String, Boolean>
        get() = soundStates

    /** The app-wide choice where the user made one; null follows each video's own default. */
    var globalAudioPreference: Boolean? = null

    /** Videos decode on hardware unless a device's decoder failed and it was turned off. */
    var hardwareDecoderEnabled: Boolean = true

    /** Whether a video that ends starts over rather than stopping. */
    var isPreferredModeLooping: Boolean = true

    fun setMuted(mute: Boolean) {
        soundEnabled = !mute
    }

    fun updateMuteState(mute: Boolean) = setMuted(mute)

    fun setSoundState(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun saveSoundPreference(enabled: Boolean) = setSoundState(enabled)

    fun saveVolumeState(on: Boolean) = setSoundState(on)

    fun getSoundState(parentId: String): Boolean = soundStates[parentId] ?: soundEnabled

    fun getSoundPreference(parentId: String): Boolean = getSoundState(parentId)

    fun isSoundEnabledFor(parentId: String?): Boolean =
        parentId?.let { soundStates[it] } ?: soundEnabled

    fun getAudioPreference(parentId: String): Boolean? = soundStates[parentId]

    val isAutoPlayEnabled: Boolean
        get() = VideoPreferences.autoPlayEnabled

    fun getAutoPlayEnabled(): Boolean = VideoPreferences.autoPlayEnabled

    fun setVideoAutoPlayOffByUser(off: Boolean) = VideoPreferences.setAutoPlayEnabled(!off)

    fun getObservable(): Observable = VideoPreferences.getInstance()

    fun stopAllVideos() = VideoPreferences.stopAll()
}
