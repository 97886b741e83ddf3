package com.zomato.mqtt

/**
 * What the app tells the MQTT client about its connection: whether to connect at all, the broker
 * URL, the client id and the task that handles an auth timeout (null when there is none).
 */
interface MqttConfig {

    fun isEnabled(): Boolean

    fun getServerUrl(): String

    fun getClientId(): String

    fun getAuthTimeoutTask(): AuthTimeoutTask?
}
