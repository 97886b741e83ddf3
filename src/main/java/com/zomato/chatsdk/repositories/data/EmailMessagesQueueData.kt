package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatcorekit.network.request.BuilderBodyData
import java.io.Serializable

/**
 * Several attachments sent as one email message under a single message id, with the text shown
 * for it, its caption and, when it answers a bot node, the journey ids of the body.
 */
data class EmailMessagesQueueData(
    val emailMessages: List<EmailMessageQueueData>? = null,
    val text: String? = null,
    val caption: String? = null,
    val builderBodyData: BuilderBodyData? = null,
    val associatedParentMessageId: String? = null,
    val ttl: Long? = null
) : Serializable {

    constructor(
        messageToShow: String?,
        emailMessageQueueData: List<EmailMessageQueueData>,
        imageCaption: String?,
        builderBodyData: BuilderBodyData?
    ) : this(
        emailMessages = emailMessageQueueData,
        text = messageToShow,
        caption = imageCaption,
        builderBodyData = builderBodyData
    )
}
