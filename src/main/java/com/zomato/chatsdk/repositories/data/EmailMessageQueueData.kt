package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

// One attachment of a queued email message: its upload key, content type value and local file
data class EmailMessageQueueData(
    val key: String? = null,
    val contentType: String? = null,
    val mediaUri: String? = null,
    val metadata: MediaMetaData? = null
) : Serializable {

    constructor(
        chatId: String?,
        messageType: String?,
        mediaMetaDataOutputImagePath: String,
        mediaMetaData: MediaMetaData?
    ) : this(
        key = chatId,
        contentType = messageType,
        mediaUri = mediaMetaDataOutputImagePath,
        metadata = mediaMetaData
    )
}
