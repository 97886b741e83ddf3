/*
 * Holds the chat SDK's app-level settings as parsed from a JSON response, one nullable field per
 * feature section keyed by its JSON name. Gson fills it, and it can also be written with Java
 * serialization.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key that is missing or null in the JSON leaves its field null, so readers must handle null for
 * every section. The null defaults on the last four fields apply only when Kotlin code calls the
 * constructor, because Gson can build the object without running it. Java serialization of an
 * instance works only if each nested config type is Serializable too.
 */
data class AppConfigs(
    @Expose @SerializedName("attachment") val attachmentConfig: AttachmentConfig?,
    @Expose @SerializedName("messageReply") val messageReplyConfig: MessageReplyConfig?,
    @Expose @SerializedName("message") val messageConfig: MessageConfig?,
    @Expose @SerializedName("messageInfo") val messageInfoConfig: MessageInfoConfig?,
    @Expose @SerializedName("mqtt") val mqttAppConfig: MqttAppConfig?,
    @Expose @SerializedName("readReceipt") val readReceiptConfig: ReadReceiptConfig?,
    @Expose @SerializedName("typingFeature") val typingIndicatorConfig: TypingIndicatorConfig?,
    @Expose @SerializedName("chatWindow") val chatWindowConfig: ChatWindowConfig?,
    @Expose @SerializedName("messageInputSnippet") val messageInputSnippetConfig: MessageInputSnippetConfig?,
    @Expose @SerializedName("permissionStrings") val permissionStrings: PermissionStringConfig?,
    @Expose @SerializedName("colorConfig") val colorConfig: ColorConfig?,
    @Expose @SerializedName("htmlConfig") val htmlConfig: HtmlConfig?,
    @Expose @SerializedName("presence") val presenceConfig: PresenceConfig?,
    @Expose
    @SerializedName("should_allow_content_updation")
    val shouldAllowContentUpdation: Boolean? = null,
    @Expose
    @SerializedName("should_hide_previous_messages")
    val shouldHidePreviousMessages: Boolean? = null,
    @Expose @SerializedName("shareLocation") val shareLocationConfig: ShareLocationConfig? = null,
    @Expose @SerializedName("voiceToText") val voiceToTextConfig: VoiceToTextConfig? = null
) : Serializable
