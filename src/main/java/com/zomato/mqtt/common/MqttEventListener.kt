/*
 * Callback contract with a single argument-free onEvent() hook for MQTT events.
 */
package com.zomato.mqtt.common

interface MqttEventListener {
    fun onEvent()
}
