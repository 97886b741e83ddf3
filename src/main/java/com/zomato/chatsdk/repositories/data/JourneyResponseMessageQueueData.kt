package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * A journey node answer waiting to be sent: the form the user filled in, the api call that sends
 * it with the journey ids (payloadArgs: page, journey, component ...), and the bot message it
 * answers.
 */
data class JourneyResponseMessageQueueData(
    val formData: ChatSnippetResponseData? = null,
    val apiCallActionData: ApiCallActionData? = null,
    val payloadArgs: HashMap<String, String>? = null,
    val associatedParentMessageId: String? = null
) : Serializable
