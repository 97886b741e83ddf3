package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.MqttMessageJsonDeserializer
import java.io.Serializable

/**
 * A live update from MQTT; MqttMessageJsonDeserializer parses data into the class its type names
 * (null for a type this version does not know).
 */
@JsonAdapter(MqttMessageJsonDeserializer::class)
data class MqttMessageData(
    val data: Any? = null,
    val type: String? = null
) : Serializable
