package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Length limits, in seconds, of a video picked for a form's media field; null leaves the SDK
 * default.
 */
data class VideoFlowAttachmentConfig(
    @Expose @SerializedName("min_duration") val minDuration: Int? = null,
    @Expose @SerializedName("max_duration") val maxDuration: Int? = null
) : Serializable
