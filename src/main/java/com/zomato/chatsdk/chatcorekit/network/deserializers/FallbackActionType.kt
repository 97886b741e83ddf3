package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent

/**
 * Subclassing TypeToken keeps the RequestActionContent type available to Gson at runtime, for the content of a "retry_callback" or "cancel_callback" action.
 */
class FallbackActionType : TypeToken<RequestActionContent?>()
