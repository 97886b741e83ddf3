/*
 * Process-wide list of MqttEventListener instances; iterating it while other threads add or remove
 * doesn't throw, since each write copies the array.
 */
package com.zomato.mqtt.common

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object MqttListenerRegistry {

    @get:JvmName("listenersList")
    val listeners = CopyOnWriteArrayList<MqttEventListener>(ArrayList())

    fun getListeners(): List<MqttEventListener> = listeners
}
