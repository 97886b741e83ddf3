package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "audio" kind of media a snippet can hold: a clip streamed from url.
 */
data class AudioMediaData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
) : Serializable
