package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.SnippetMessageResponse

/**
 * Subclassing TypeToken keeps the SnippetMessageResponse type available to Gson at runtime.
 */
class SnippetMessageBodyType : TypeToken<SnippetMessageResponse?>()
