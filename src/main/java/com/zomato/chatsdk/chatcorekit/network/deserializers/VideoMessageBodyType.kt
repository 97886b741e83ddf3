package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.VideoMessageData

/**
 * Subclassing TypeToken keeps the VideoMessageData type available to Gson at runtime.
 */
class VideoMessageBodyType : TypeToken<VideoMessageData?>()
