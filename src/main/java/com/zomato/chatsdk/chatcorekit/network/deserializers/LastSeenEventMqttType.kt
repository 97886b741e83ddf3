package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.MqttLastSeenEvent

/**
 * Subclassing TypeToken keeps the MqttLastSeenEvent type available to Gson at runtime, for a participant's presence.
 */
class LastSeenEventMqttType : TypeToken<MqttLastSeenEvent?>()
