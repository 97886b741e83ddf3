/*
 * Holds the Serializable, Gson-mapped settings for a chat window: retry count, background image,
 * bubble and template styles, the typing bubble, display toggles and two banners. Every field is
 * nullable, so a key missing from the JSON leaves its field null. Serializable lets the whole
 * config be passed as one value.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The retry key is camelCase while every other key is snake_case, so it must be sent exactly as
 * retryScreenRetriesCount. Both banner fields use DisableSendMessageBannerData, so disabled-send
 * and failed-message banners share one shape.
 */
data class ChatWindowConfig(
    @SerializedName("retryScreenRetriesCount")
    @Expose
    val retryScreenRetriesCount: Int?,
    @SerializedName("chat_bg_image")
    @Expose
    val chatBgImage : ImageData?,
    @SerializedName("bubble_type")
    @Expose
    val bubbleType : String ?,
    @SerializedName("template_type")
    @Expose
    val templateType : String ?,
    @SerializedName("input_snippet_type")
    @Expose
    val inputSnippetType : String ?,
    @SerializedName("typing_bubble")
    @Expose
    val typingBubble : TypingBubble?,
    @SerializedName("blue_tick_display_enabled")
    @Expose
    val blueTickDisplayEnabled: Boolean?,
    @SerializedName("timestamp_display_enabled")
    @Expose
    val timestampDisplayEnabled: Boolean?,
    @SerializedName("allow_email_message")
    @Expose
    val allowEmailMessage: Boolean?,
    @SerializedName("should_display_day_section_header")
    @Expose
    val shouldDisplayDaySectionHeader: Boolean?,
    @SerializedName("disabled_send_message_banner")
    @Expose
    val disableSendMessageBannerData: DisableSendMessageBannerData? = null,
    @SerializedName("failed_message_banner")
    @Expose
    val failedMessageBannerData: DisableSendMessageBannerData? = null,
    @SerializedName("should_call_deferred_app_config")
    @Expose
    val shouldCallDeferredAppConfig: Boolean?

) : Serializable
{
    // Fixed string values; no field here defaults to them, so a missing bubbleType or templateType
    // stays null.
    companion object {
        const val BUBBLE_TYPE_V1 = "bubble_type_v1"
        const val BUBBLE_TYPE_V2 = "bubble_type_v2"
        const val CHAT_TYPE_TEMPLATE = "chat"
        const val CHAT_TYPE_TEMPLATE_V2 = "chat_v2"

    }
}
