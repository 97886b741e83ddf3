package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A media field of a form: the buttons that add files and how many files it needs.
 */
data class ChatInputAttachmentData(
    @Expose @SerializedName("attachment_buttons") val attachmentButtons: List<ActionButton>? = null,
    @Expose @SerializedName("min_count") val minCount: Int? = null,
    @Expose @SerializedName("max_upload_count") val maxUploadCount: Int? = null,
    // A format string that takes the maximum count, shown when a pick goes over it
    @Expose @SerializedName("max_upload_count_breached_text") val maxUploadCountBreachedText: String? = null,
    @Expose @SerializedName("video_config") val videoConfig: VideoFlowAttachmentConfig? = null,
    @Expose @SerializedName("file_config") val fileConfig: FileFlowAttachmentConfig? = null,
    @Expose @SerializedName("audio_config") val audioConfig: AudioAttachmentConfig? = null
) : ChatInputFieldData, Serializable {

    // Number of files the user has added to this field so far
    var attachedCount: Int = 0

    // The files added so far by their file id, in the order added, with where each upload stands
    val files: LinkedHashMap<String, MediaFileUploadData> = LinkedHashMap()

    override val isValid: Boolean
        get() = attachedCount >= (minCount ?: 1)

    override fun isEmpty(): Boolean = attachedCount == 0

    /** How many more files may be picked under maxAllowed; never below zero. */
    fun getRemainingSelectableCount(maxAllowed: Int): Int = (maxAllowed - attachedCount).coerceAtLeast(0)
}
