package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/** Base of the chat server's action responses. */
open class ChatCoreResponse : Serializable
