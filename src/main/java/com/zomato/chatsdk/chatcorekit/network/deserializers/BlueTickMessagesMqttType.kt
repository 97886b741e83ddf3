package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.Events

/**
 * Subclassing TypeToken keeps the Events type available to Gson at runtime, for the delivered and read users pushed over MQTT.
 */
class BlueTickMessagesMqttType : TypeToken<Events?>()
