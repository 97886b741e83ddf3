package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a video plays in one place (inside its snippet or full screen). The server sends flags as
 * 1 / 0; the players read them and the snippets set some of them before opening the viewer.
 */
data class VideoConfig(
    @SerializedName("autoplay") @Expose var autoplay: Int? = null,
    @SerializedName("has_audio") @Expose var hasAudio: Int? = null,
    @SerializedName("show_mute") @Expose var showMute: Int? = null,
    @SerializedName("show_pause") @Expose var showPause: Int? = null,
    @SerializedName("show_seekbar") @Expose var showSeekbar: Int? = null,
    @SerializedName("expandable") @Expose var expandable: Int? = null,
    @SerializedName("orientation") @Expose var orientation: Int? = null,
    @SerializedName("force_fullscreen") @Expose var forceFullScreen: Int? = null,
    @SerializedName("start_time") @Expose var startVideoTime: Int? = null,
    @SerializedName("is_audio_available") @Expose var isAudioAvailable: Boolean? = null,
    @SerializedName("is_sound_enabled") @Expose var isSoundEnabled: Boolean? = null,
    // Set on the client for videos that are worth keeping in the player cache.
    var shouldCache: Boolean = false,
) : Serializable {
    // Getter/setter-named forms for callers written against the Java model.
    @JvmName("hasAudioValue")
    fun getHasAudio(): Int? = hasAudio

    @JvmName("updateShouldCache")
    fun setShouldCache(shouldCache: Boolean) {
        this.shouldCache = shouldCache
    }
}
