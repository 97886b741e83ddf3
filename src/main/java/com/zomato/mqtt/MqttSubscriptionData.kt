/*
 * A topic paired with its qos, Serializable and compared by both values.
 */
package com.zomato.mqtt

import java.io.Serializable

data class MqttSubscriptionData(val topic: String, val qos: Int) : Serializable
