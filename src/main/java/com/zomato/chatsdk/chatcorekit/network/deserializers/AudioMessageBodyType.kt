package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.AudioMessageData

/**
 * Subclassing TypeToken keeps the AudioMessageData type available to Gson at runtime.
 */
class AudioMessageBodyType : TypeToken<AudioMessageData?>()
