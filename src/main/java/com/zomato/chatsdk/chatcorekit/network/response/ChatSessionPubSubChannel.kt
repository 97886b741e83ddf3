package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * The state of a chat session as the backend sends it (with the session calls and live over
 * MQTT): who answers it, the header and banners of the window, whether the user may reply, and
 * what is shown once it closes.
 */
data class ChatSessionPubSubChannel(
    @Expose
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @Expose
    @SerializedName("session_id")
    val sessionId: String? = null,
    @Expose
    @SerializedName("status")
    val status: CreateIssueStatusType? = null,
    @Expose
    @SerializedName("session_type")
    val sessionType: String? = null,
    @Expose
    @SerializedName("header")
    val headerData: ChatHeaderData? = null,
    @Expose
    @SerializedName("is_reply_box_visible")
    val isReplyBoxVisible: Boolean? = null,
    @Expose
    @SerializedName("chat_window_state")
    val chatWindowState: ChatWindowState? = null,
    @Expose
    @SerializedName("should_show_blocker_popup")
    val shouldShowBlockerPopup: Boolean? = null,
    @Expose
    @SerializedName("blocker_popup")
    val blockerPopup: AlertData? = null,
    @Expose
    @SerializedName("closing_cta_type_1")
    val closingCtaType1: ClosingBannerType1Data? = null,
    @Expose
    @SerializedName("issue_resolved_cta")
    val issueResolvedCta: IssueResolvedCta? = null,
    @Expose
    @SerializedName("closing_cta")
    val closingCta: ClosingCta? = null,
    @Expose
    @SerializedName("feedback")
    val feedback: Feedback? = null,
    @Expose
    @SerializedName("top_expandable_banner")
    val topExpandableBanner: ExpandableBannerData? = null,
    @Expose
    @SerializedName("bottom_actionable_banners")
    val bottomActionableBanners: List<BottomActionableBanner>? = null,
    @Expose
    @SerializedName("switch_participants_data")
    val switchParticipantsData: SwitchParticipantsData? = null,
    @Expose
    @SerializedName("custom_bottom_banner")
    val customBottomBannerData: CustomBottomBannerData? = null
) : Serializable {

    // Whether the session was just opened or continues an earlier one
    enum class SessionType(val type: String) {
        NEW("new"),
        EXISTING("existing")
    }
}
