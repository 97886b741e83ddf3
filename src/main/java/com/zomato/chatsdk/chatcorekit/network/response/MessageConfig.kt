/*
 * Carries messaging and polling settings parsed from JSON by Gson. Every field is nullable, so a
 * missing key yields null and each reader has to supply its own fallback.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, e.g. messageKeepTime is read from
 * oldMessagesKeepTime. Renaming a property keeps the wire key, while editing a SerializedName
 * changes it. Only feedback has a default, so Kotlin callers must pass every other argument.
 */
data class MessageConfig(
    @Expose @SerializedName("oldMessagesKeepTime") val messageKeepTime: Int?,
    @Expose @SerializedName("enableGetMessageApiPolling") val enableGetMessageApiPolling: Boolean?,
    @Expose @SerializedName("defaultRetryCount") val defaultPollingRetryCount: Int?,
    @Expose @SerializedName("defaultPollingTimeInterval") val defaultPollingTimeInterval: Long?,
    @Expose @SerializedName("defaultFixedDelayPollingInitiationTime") val defaultFixedDelayPollingInitiationTime: Long?,
    @Expose @SerializedName("defaultRandomDelayInPollingInitiationTime") val defaultRandomDelayInPollingInitiationTime: Long?,
    @Expose @SerializedName("initial_send_message_delay") val initialSendMessageDelay: Long?,
    @Expose @SerializedName("maxAllowedMessagesCount") val maxAllowedMessagesCount: Int?,
    @Expose @SerializedName("isMultiMessageRetryAllowed") val isMultiMessageRetryAllowed: Boolean?,
    // The feedback icons and buttons per sender, sent with the deferred app configs
    @Expose @SerializedName("feedback") val feedback: List<FeedbackData>? = null
)
