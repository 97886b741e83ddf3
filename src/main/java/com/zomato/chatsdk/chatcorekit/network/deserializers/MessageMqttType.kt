package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody

/**
 * Subclassing TypeToken keeps the MessageBody type available to Gson at runtime, for a new message pushed over MQTT.
 */
class MessageMqttType : TypeToken<MessageBody?>()
