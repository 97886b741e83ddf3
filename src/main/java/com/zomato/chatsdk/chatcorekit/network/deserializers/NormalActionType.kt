package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent

/**
 * Subclassing TypeToken keeps the RequestActionContent type available to Gson at runtime, for the content of a "normal" action.
 */
class NormalActionType : TypeToken<RequestActionContent?>()
