package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

/**
 * A queued image, video, audio or pdf: where the local file is (mediaUri), the key it is uploaded
 * under, its content type value and the text shown with it.
 */
data class MediaMessageQueueData(
    val mediaUri: String? = null,
    val key: String? = null,
    val contentType: String? = null,
    val metadata: MediaMetaData? = null,
    val caption: String? = null,
    val text: String? = null,
    val isPdf: Boolean = false,
    val internalMessageId: String? = null,
    val associatedParentMessageId: String? = null,
    val isProcessed: Boolean = false
) : Serializable {

    // As built when a picked file is queued: the chat id is the upload key
    constructor(
        imagePath: String,
        comment: String?,
        chatId: String?,
        mediaMessageType: String?,
        mediaMetaData: MediaMetaData?,
        imageCaption: String?,
        isPdf: Boolean
    ) : this(
        mediaUri = imagePath,
        key = chatId,
        contentType = mediaMessageType,
        metadata = mediaMetaData,
        caption = imageCaption,
        text = comment,
        isPdf = isPdf
    )

    // As rebuilt from a bubble whose upload was stopped, so it can be sent again
    constructor(
        imageUrl: String?,
        text: String?,
        internalMessageId: String?,
        mediaType: String?,
        imageBubbleMetaData: MediaMetaData?,
        associatedParentInternalMessageId: String?,
        isProcessed: Boolean? // nullable only to differ on the JVM from the constructor above
    ) : this(
        mediaUri = imageUrl,
        contentType = mediaType,
        metadata = imageBubbleMetaData,
        text = text,
        internalMessageId = internalMessageId,
        associatedParentMessageId = associatedParentInternalMessageId,
        isProcessed = isProcessed == true
    )

    // The failed-message store reads whether the video was transcoded under this name
    val processed: Boolean
        get() = isProcessed
}
