package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/**
 * Subclassing TypeToken keeps the list of ChatBaseAction type available to Gson at runtime, for the actions pushed over MQTT.
 */
class ActionsMqttType : TypeToken<List<ChatBaseAction>?>()
