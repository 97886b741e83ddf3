/*
 * Mutable holder for the current conversation id, payload token and session ids; Serializable,
 * with every field starting null.
 */
package com.zomato.chatsdk.chatcorekit.utils

import java.io.Serializable

data class ChatCoreData(
    var conversationId: String? = null,
    var payloadToken: String? = null,
    var sessionId: String? = null,
    var currentActivitySessionId: String? = null
) : Serializable
