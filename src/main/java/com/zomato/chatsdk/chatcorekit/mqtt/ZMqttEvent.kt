package com.zomato.chatsdk.chatcorekit.mqtt

/**
 * Connection events of the MQTT client, posted on the event bus for the chat screens.
 */
sealed class ZMqttEvent {

    object Connected : ZMqttEvent()

    data class ConnectionFailed(val error: String?) : ZMqttEvent()

    object ConnectionLost : ZMqttEvent()

    // shouldUpdate: the stored connection state should follow this event
    data class ConnectionStatus(val isConnected: Boolean, val shouldUpdate: Boolean) : ZMqttEvent()

    data class ConnectionEvent(val isConnected: Boolean) : ZMqttEvent()
}
