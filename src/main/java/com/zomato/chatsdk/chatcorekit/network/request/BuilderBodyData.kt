package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * The journey and reply-box ids a message body carries when it answers a bot node, shared by the
 * message bodies that can be sent from a journey.
 */
abstract class BuilderBodyData : Serializable {
    abstract val selectedDynamicNodeInternalMessageId: String?
    abstract val isNewBotFlow: Boolean?
    abstract val pageId: String?
    abstract val journeyId: String?
    abstract val replyBoxComponentId: String?
    abstract val journeyVariableId: String?
}
