package com.zomato.mqtt

/**
 * Base callback shared by topic listeners and connection callbacks. The error text may be null.
 */
interface MqttMessageListener {
    fun onTimestamp(timestamp: Long)
    fun onError(error: String?)
    fun onTopicsUpdated(topics: Array<String>)
}
