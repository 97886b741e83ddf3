/*
 * Gson-read description of a callback session, mapped from snake_case JSON keys into nullable
 * properties. It combines identifiers (conversation and session ids), a raw status string with its
 * texts, a pubsub configuration, display parts such as header, banner, timer, image, agent details
 * and footer button, and two AlertData popups for cancelling and for resolution. Nothing here
 * checks or derives values; readers must handle every field being null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The pubsub JSON key "conversationUserPubsubConfig" is camelCase, unlike the other keys, and maps
 * to a property with a different name. callbackStatus stays an unparsed String, so callers compare
 * it themselves.
 */
data class CallbackSession(
        @Expose @SerializedName("conversation_id") val conversationId: String?,
        @Expose @SerializedName("session_id") val sessionId: String?,
        @Expose @SerializedName("callback_status") val callbackStatus: String?,
        @Expose @SerializedName("conversationUserPubsubConfig") val conversationUserPubsubInfo: PubsubInfo?,
        @Expose @SerializedName("header") val headerData: ChatHeaderData?,
        @Expose @SerializedName("top_banner") val topBanner: TopBannerActionContent?,
        @Expose @SerializedName("timer_data") val timerData: TimerData?,
        @Expose @SerializedName("top_image") val topImage: ImageData?,
        @Expose @SerializedName("callback_status_text") val callbackStatusText: TextData?,
        @Expose @SerializedName("callback_status_end_text") val callbackStatusEndText: TextData?,
        @Expose @SerializedName("agent_details_data") val agentDetailsData: AgentDetailsData?,
        @Expose @SerializedName("footer_button") val footerButton: ActionButton?,
        @Expose @SerializedName("cancel_popup") val cancelPopup: AlertData?,
        @Expose @SerializedName("callback_resolved_cta") val callbackResolvedCta: CallbackResolvedCta?,
        @Expose @SerializedName("callback_resolved_popup") val callbackResolvedPopup: AlertData?
) : Serializable
