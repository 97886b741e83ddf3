package com.zomato.mqtt

/** A topic to subscribe to, with its quality of service and the timestamp of the last message seen on it. */
data class MqttSubscription @JvmOverloads constructor(
    val topic: String,
    val qos: Int = 0,
    val timestamp: Long = 0,
)
