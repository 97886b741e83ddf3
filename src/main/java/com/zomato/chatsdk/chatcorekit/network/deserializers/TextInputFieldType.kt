package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData

/**
 * Subclassing TypeToken keeps the ChatInputTextData type available to Gson at runtime.
 */
class TextInputFieldType : TypeToken<ChatInputTextData?>()
