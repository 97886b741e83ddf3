package com.zomato.chatsdk.chatcorekit.mqtt

import android.content.Context
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.mqtt.LastWillConfig
import com.zomato.mqtt.MqttClientConfig
import com.zomato.mqtt.ZMqttClient

/**
 * Holds the one MQTT client of the chat SDK (live messages, typing and presence go through it).
 * It is built on first use from the broker settings the chat init call returned.
 */
object MqttManager {

    @JvmField
    var client: ZMqttClient? = null

    /**
     * Broker settings from ChatCoreUtils' MQTT init data; reading them before the SDK is
     * initialised throws ChatSdkInitializationException.
     */
    class ChatMqttClientConfig : MqttClientConfig {
        override val serverUri: String
            get() = ChatCoreUtils.getMqttInitData().mqttServerUri

        override val clientId: String
            get() = ChatCoreUtils.getMqttInitData().mqttClientId

        // The server keeps subscriptions across reconnects
        override val isCleanSession: Boolean = false

        override val lastWill: LastWillConfig?
            get() = null
    }

    @JvmStatic
    @Synchronized
    fun getMqttClient(context: Context): ZMqttClient =
        client ?: ZMqttClient(context, ChatMqttClientConfig()).also { client = it }

    // The client subscriptions of a screen go through
    @JvmStatic
    fun getClientConfig(context: Context): ZMqttClient = getMqttClient(context)

    /**
     * Forgets the client; the next screen that needs live updates builds a new one. ZMqttClient
     * has no public disconnect: the old one drops its connection when the app goes to background.
     */
    @JvmStatic
    @Synchronized
    fun disconnect() {
        client = null
    }
}
