package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse

/**
 * Subclassing TypeToken keeps the ZiaBotCardSegmentContentResponse type available to Gson at runtime.
 */
class PairTypeToken : TypeToken<ZiaBotCardSegmentContentResponse?>()
