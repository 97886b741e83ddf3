package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.ChatActionJsonDeserializer
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * An action of the chat backend: type names it ("text", "deeplink", "request" ...) and content is
 * its data, parsed by ChatActionJsonDeserializer into the class registered for the type.
 */
@JsonAdapter(ChatActionJsonDeserializer::class)
open class ChatBaseAction(
    actionType: String? = null,
    actionData: Any? = null
) : ActionItemData(actionType, actionData), Serializable {

    val type: String?
        get() = actionType

    val content: Any?
        get() = actionData
}
