package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ItemHeaderResponseData

/**
 * Subclassing TypeToken keeps the ItemHeaderResponseData type available to Gson at runtime.
 */
class ItemHeaderTypeToken : TypeToken<ItemHeaderResponseData?>()
