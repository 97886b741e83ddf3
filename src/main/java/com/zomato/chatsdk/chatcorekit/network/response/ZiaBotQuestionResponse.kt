package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A question of the bot: its text, buttons and options (shown when optionInfo.view is "visible"),
 * an optional image or video, and ttl, how long (ms) it can be answered.
 */
data class ZiaBotQuestionResponse(
    @Expose @SerializedName("view") val view: ZiaQuestionView? = null,
    @Expose @SerializedName("media") val media: BotMediaBubbleData? = null,
    @Expose @SerializedName("ttl") val ttl: String? = null
) : Serializable

data class ZiaQuestionView(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("content") val content: ZiaQuestionContent? = null
) : Serializable

data class ZiaQuestionContent(
    @Expose @SerializedName("labels") val labels: List<TextData>? = null,
    @Expose @SerializedName("buttons") val buttons: List<ZiaViewContentButton>? = null,
    @Expose @SerializedName("optionInfo") val optionInfo: ZiaOptionInfo? = null
) : Serializable

data class ZiaOptionInfo(
    @Expose @SerializedName("view") val view: String? = null,
    @Expose @SerializedName("options") val options: List<ZiaViewContentDataOptions>? = null
) : Serializable
