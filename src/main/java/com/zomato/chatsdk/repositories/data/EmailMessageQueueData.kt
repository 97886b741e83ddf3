package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

// One attachment of a queued email message: its upload key, content type value and local file.
// Built only from a picked file's metadata (the chat id is the upload key), so that is its one constructor.
class EmailMessageQueueData(
    chatId: String?,
    messageType: String?,
    mediaMetaDataOutputImagePath: String,
    mediaMetaData: MediaMetaData?
) : Serializable {
    val key: String? = chatId
    val contentType: String? = messageType
    val mediaUri: String? = mediaMetaDataOutputImagePath
    val metadata: MediaMetaData? = mediaMetaData
}
