package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.Payload

/**
 * Subclassing TypeToken keeps the Payload type available to Gson at runtime, for a custom event pushed over MQTT.
 */
class CustomMqttType : TypeToken<Payload?>()
