/*
 * Carries message settings that Gson parses from JSON; for now only a nullable list of feedback
 * entries.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageConfigs(
    @Expose @SerializedName("feedback") val feedback: List<FeedbackData>?
) : Serializable
