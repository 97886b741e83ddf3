package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ImageMessageData

/**
 * Subclassing TypeToken keeps the ImageMessageData type available to Gson at runtime.
 */
class ImageMessageBodyType : TypeToken<ImageMessageData?>()
