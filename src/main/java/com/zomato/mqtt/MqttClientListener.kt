package com.zomato.mqtt

/**
 * Hears what [ZMqttClient] does: connection changes, requests made from outside, messages received and
 * delivered, and errors, so an app can log or track them.
 */
interface MqttClientListener {

    fun onConnectionStateChanged(isConnected: Boolean, isForeground: Boolean)

    fun onConnectComplete(reconnect: Boolean)

    fun onConnectionLost(message: String?)

    fun onExternalRequest(requestType: ExternalRequestType, topics: String)

    fun onTopicRequested(topic: String)

    fun onMessageReceived(id: String, topic: String, timestamp: Long, isValid: Boolean, lastTimestamp: Long)

    fun onMessageDelivered(subscriber: MqttMessageListener?, topic: String)

    fun onClientError(clientHandle: String?, message: String?, isFatal: Boolean)

    fun onError(tag: String, message: String, e: Exception?)

    /** The Paho client's own traced exceptions, passed on by [MqttLogAdapter]. */
    fun logException(tag: String, message: String, e: Exception?)
}
