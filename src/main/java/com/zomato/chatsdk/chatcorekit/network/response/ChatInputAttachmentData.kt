package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A media field of a form: the buttons that add files and how many files it needs.
 */
data class ChatInputAttachmentData(
    @Expose @SerializedName("attachment_buttons") val attachmentButtons: List<ActionButton>? = null,
    @Expose @SerializedName("min_count") val minCount: Int? = null
) : ChatInputFieldData, Serializable {

    // Number of files the user has added to this field so far
    var attachedCount: Int = 0

    override val isValid: Boolean
        get() = attachedCount >= (minCount ?: 1)

    override fun isEmpty(): Boolean = attachedCount == 0
}
