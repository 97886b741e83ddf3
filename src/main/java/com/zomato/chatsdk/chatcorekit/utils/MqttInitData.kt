/*
 * Settings the MQTT client starts with: its client id, its server URI and an optional presence
 * configuration, held as an immutable Serializable value.
 */
package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.response.MqttPresenceConfig

import java.io.Serializable

data class MqttInitData(
    val mqttClientId: String,
    val mqttServerUri: String,
    val mqttPresenceConfig: MqttPresenceConfig?
) : Serializable
