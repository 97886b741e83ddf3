package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel

/**
 * Subclassing TypeToken keeps the ChatSessionPubSubChannel type available to Gson at runtime, for a session update pushed over MQTT.
 */
class SessionMqttType : TypeToken<ChatSessionPubSubChannel?>()
