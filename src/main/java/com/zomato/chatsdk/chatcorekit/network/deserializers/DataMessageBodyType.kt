package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse

/**
 * Subclassing TypeToken keeps the DataMessageResponse type available to Gson at runtime.
 */
class DataMessageBodyType : TypeToken<DataMessageResponse?>()
