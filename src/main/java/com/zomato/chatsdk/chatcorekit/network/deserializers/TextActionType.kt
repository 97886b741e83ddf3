package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent

/**
 * Subclassing TypeToken keeps the TextInputActionContent type available to Gson at runtime, for
 * the content of a "text" action, which asks the user to type an answer.
 */
class TextActionType : TypeToken<TextInputActionContent?>()
