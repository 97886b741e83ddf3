package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession

/**
 * Subclassing TypeToken keeps the CallbackSession type available to Gson at runtime, for the callback session update.
 */
class CallbackSessionMqttType : TypeToken<CallbackSession?>()
