package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.Payload

/**
 * Subclassing TypeToken keeps the Payload type available to Gson at runtime, for the user who is typing, pushed over MQTT.
 */
class TypingEventsMqttType : TypeToken<Payload?>()
