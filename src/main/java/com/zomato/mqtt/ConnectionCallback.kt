/*
 * A message listener that is also told once the connection is up.
 */
package com.zomato.mqtt

interface ConnectionCallback: MqttMessageListener {
    fun onConnected()
}
