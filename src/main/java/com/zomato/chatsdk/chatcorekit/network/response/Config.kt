package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/** The app config delivered after the chat window loads; nothing reads its fields yet. */
class Config : Serializable
