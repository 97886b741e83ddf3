package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardResponse

/**
 * Subclassing TypeToken keeps the ZiaBotCardResponse type available to Gson at runtime.
 */
class CardBodyType : TypeToken<ZiaBotCardResponse?>()
