package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.SeparatorMessageData

/**
 * Subclassing TypeToken keeps the SeparatorMessageData type available to Gson at runtime.
 */
class SeparatorMessageBodyType : TypeToken<SeparatorMessageData?>()
