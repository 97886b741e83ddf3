package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes;
 * callers must treat null as "not sent".
 */
data class AudioControlSettings(
    // whether we should play the story audio or not
    @Expose
    @SerializedName(value = "should_play_audio")
    val shouldPlayAudio: Boolean? = null,

    @Expose
    @SerializedName(value = "audio_type")
    val audioType: AudioType? = null,

    @Expose
    @SerializedName(value = "audio_url")
    val audioUrl: String? = null,

    // whether the audio is unmuted
    @Expose
    @SerializedName(value = "is_unmuted")
    val isUnMuted: Boolean? = null
): Serializable {
    /**
     * Derived once at construction from isUnMuted, so null stays null rather than defaulting; a
     * copy() changing isUnMuted recomputes it since it is a body property.
     */
    val isMuted: Boolean? = (isUnMuted?.not())
}
