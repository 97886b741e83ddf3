package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.Events

/**
 * Subclassing TypeToken keeps the Events type available to Gson at runtime, for the message events pushed over MQTT.
 */
class EventMqttType : TypeToken<Events?>()
