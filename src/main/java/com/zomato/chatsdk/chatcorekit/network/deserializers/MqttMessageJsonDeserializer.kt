/*
 * Decodes a JSON message received over MQTT into MqttMessageData by reading its type string and
 * decoding the data object into the model for that type. Twelve types are recognised. Any other
 * type, including a missing one, is tracked as UNSUPPORTED_MQTT_MESSAGE. In that case the data is
 * left null while the type is kept.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils.getObjectField
import java.lang.reflect.Type

class MqttMessageJsonDeserializer : JsonDeserializer<MqttMessageData> {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MqttMessageData {
        // A non-object element makes asJsonObject throw.
        val jsonObject = jsonElement?.asJsonObject
        val mqttType = jsonObject.getObjectField("type", String::class.java)
        // data is null when the "data" key is absent.
        val data = jsonObject?.get("data")

        // Type names are matched exactly and case-sensitively, so "Message" falls to the tracked
        // branch while "message" is decoded.
        val finalData = when (mqttType) {
            "actions" -> ActionUtils.fromJsonElement<Any>(data, ActionsMqttType().type)
            "callbackAgainButton" -> ActionUtils.fromJsonElement<Any>(data, CallbackAgainButtonMqttType().type)
            "blueTickMessages" -> ActionUtils.fromJsonElement<Any>(data, BlueTickMessagesMqttType().type)
            "event" -> ActionUtils.fromJsonElement<Any>(data, EventMqttType().type)
            "custom" -> ActionUtils.fromJsonElement<Any>(data, CustomMqttType().type)
            "lastSeenEvent" -> ActionUtils.fromJsonElement<Any>(data, LastSeenEventMqttType().type)
            "message" -> ActionUtils.fromJsonElement<Any>(data, MessageMqttType().type)
            "typingEvents" -> ActionUtils.fromJsonElement<Any>(data, TypingEventsMqttType().type)
            "updateMessage" -> ActionUtils.fromJsonElement<Any>(data, UpdateMessageMqttType().type)
            "session" -> ActionUtils.fromJsonElement<Any>(data, SessionMqttType().type)
            "callbackSession" -> ActionUtils.fromJsonElement<Any>(data, CallbackSessionMqttType().type)
            "callbackUnreadMessage" -> ActionUtils.fromJsonElement<Any>(data, CallbackUnreadMessageMqttType().type)
            else -> {
                // toString() records a missing type as the text "null" in the event metadata.
                val map = hashMapOf<String, Any>(
                    Pair("type",mqttType.toString()))
                ChatTracker.trackEventWithMetadata(
                    "UNSUPPORTED_MQTT_MESSAGE",
                    map)
                null
            }
        }

        // The raw type is returned beside the data, so an unsupported message can still be told
        // apart by its type even though its data is null.
        return MqttMessageData(data = finalData, type = mqttType)
    }
}
