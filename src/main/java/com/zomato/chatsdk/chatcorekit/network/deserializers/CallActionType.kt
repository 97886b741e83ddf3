package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.CallActionContent

/**
 * Subclassing TypeToken keeps the CallActionContent type available to Gson at runtime, for the content of a
 * "call" action.
 */
class CallActionType : TypeToken<CallActionContent?>()
