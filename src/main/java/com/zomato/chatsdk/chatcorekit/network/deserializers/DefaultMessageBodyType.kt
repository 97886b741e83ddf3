package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType

/**
 * Subclassing TypeToken keeps the UnSupportedBubbleType type available to Gson at runtime.
 */
class DefaultMessageBodyType : TypeToken<UnSupportedBubbleType?>()
