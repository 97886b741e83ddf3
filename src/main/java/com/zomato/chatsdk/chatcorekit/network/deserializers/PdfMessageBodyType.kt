package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DocumentMessageData

/**
 * Subclassing TypeToken keeps the DocumentMessageData type available to Gson at runtime.
 */
class PdfMessageBodyType : TypeToken<DocumentMessageData?>()
