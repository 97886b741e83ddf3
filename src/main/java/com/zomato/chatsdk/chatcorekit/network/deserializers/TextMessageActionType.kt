package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.SendPillMessageActionContent

/**
 * Subclassing TypeToken keeps the SendPillMessageActionContent type available to Gson at runtime, for the content of a "text_message" action.
 */
class TextMessageActionType : TypeToken<SendPillMessageActionContent?>()
