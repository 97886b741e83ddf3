package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.UnreadMessageMqttData

/**
 * Subclassing TypeToken keeps the UnreadMessageMqttData type available to Gson at runtime, for the unread message count of a pending callback.
 */
class CallbackUnreadMessageMqttType : TypeToken<UnreadMessageMqttData?>()
