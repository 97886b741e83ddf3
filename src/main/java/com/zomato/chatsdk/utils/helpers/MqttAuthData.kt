/*
 * Keeps the MQTT username, password and keep-alive time together as one mutable Serializable
 * value.
 */
package com.zomato.chatsdk.utils.helpers

import java.io.Serializable

data class MqttAuthData(
    var mqttUserName: String,
    var mqttPassword: String,
    var keepAliveTime: Int
) : Serializable
