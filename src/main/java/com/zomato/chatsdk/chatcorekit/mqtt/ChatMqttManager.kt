package com.zomato.chatsdk.chatcorekit.mqtt

/**
 * The chat screen's access to the MQTT client; the client itself lives in MqttManager.
 */
object ChatMqttManager {

    @JvmStatic
    fun disconnect() = MqttManager.disconnect()
}
