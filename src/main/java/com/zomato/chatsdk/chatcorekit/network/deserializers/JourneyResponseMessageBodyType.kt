package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData

/**
 * Subclassing TypeToken keeps the ChatSnippetResponseData type available to Gson at runtime.
 */
class JourneyResponseMessageBodyType : TypeToken<ChatSnippetResponseData?>()
