/*
 * Describes the JSON request body for sending a message that carries uploaded files. Gson
 * annotations map each property to its wire key, and several keys differ from the property names,
 * such as messageID to messageId and clientId to sendMessageToClientID.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * clientId is nullable but defaults to 0, so it is sent as 0 unless a caller passes null. The six
 * override properties fill in members declared by BuilderBodyData and default to null when the
 * message does not come from that flow.
 */
data class MultimediaMessageBody(
    @Expose
    @SerializedName("messageId")
    val messageID: String,

    @Expose
    @SerializedName("conversationId")
    val conversationID: String,

    @Expose
    @SerializedName("caption")
    val caption: String?,

    @Expose
    @SerializedName("type")
    val messageType: String,

    @Expose
    @SerializedName("files")
    val files: List<CompleteUploadedFile>,

    @Expose
    @SerializedName("sendMessageToClientID")
    val clientId: Int? = 0,

    @Expose
    @SerializedName("parent_message")
    val parentMessageBody: ParentMessageRequest? = null,

    @Expose
    @SerializedName("internal_message_id")
    override val selectedDynamicNodeInternalMessageId: String? = null,

    @Expose
    @SerializedName("is_new_bot_flow")
    override val isNewBotFlow: Boolean? = null,

    @Expose
    @SerializedName("page_id")
    override val pageId: String? = null,

    @Expose
    @SerializedName("journey_id")
    override val journeyId: String? = null,

    @Expose
    @SerializedName("component_id_1")
    override val replyBoxComponentId: String? = null,

    @Expose
    @SerializedName("journey_variable_id")
    override val journeyVariableId: String? = null

    ) : BuilderBodyData(), Serializable
