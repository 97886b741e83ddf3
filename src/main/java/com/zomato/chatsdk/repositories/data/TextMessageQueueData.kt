package com.zomato.chatsdk.repositories.data

import java.io.Serializable

// A queued text message; associatedParentMessageId is set when it answers a bot message
data class TextMessageQueueData(
    val text: String? = null,
    val associatedParentMessageId: String? = null
) : Serializable
