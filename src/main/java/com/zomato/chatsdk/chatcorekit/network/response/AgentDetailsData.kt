package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The agent handling a callback: photo, name and a status line (with an optional animation), a
 * chat button carrying the unread count and a call button.
 */
data class AgentDetailsData(
    @Expose @SerializedName("agent_image") val agentImage: ImageData? = null,
    @Expose @SerializedName("agent_name") val agentName: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle_lottie_url") val subtitleLottieUrl: String? = null,
    @Expose @SerializedName("left_action_button") val leftActionButton: ActionButton? = null,
    @Expose @SerializedName("right_action_button") val rightActionButton: ActionButton? = null,
    @Expose @SerializedName("message_count") val messageCount: MessageCount? = null
) : Serializable
