package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData

/**
 * Subclassing TypeToken keeps the TextMessageData type available to Gson at runtime.
 */
class InitialMessageBodyType : TypeToken<TextMessageData?>()
