package com.zomato.chatsdk.chatcorekit.mqtt

/**
 * Connection events of the MQTT client, posted on the event bus for the chat screens. The chat
 * window matches the concrete events; the callback screen matches the kinds they belong to
 * (connected, retry, state, disconnected).
 */
sealed class ZMqttEvent {

    sealed class ConnectedEvent : ZMqttEvent()

    sealed class RetryEvent : ZMqttEvent()

    sealed class ConnectionStateEvent : ZMqttEvent() {
        // connected: the stored state should follow this event; value: the state to store
        abstract val connected: Boolean
        abstract val value: Boolean
    }

    sealed class DisconnectedEvent : ZMqttEvent()

    object Connected : ConnectedEvent()

    data class ConnectionFailed(val error: String?) : RetryEvent()

    object ConnectionLost : DisconnectedEvent()

    // shouldUpdate: the stored connection state should follow this event
    data class ConnectionStatus(val isConnected: Boolean, val shouldUpdate: Boolean) : ConnectionStateEvent() {
        override val connected: Boolean
            get() = shouldUpdate
        override val value: Boolean
            get() = isConnected
    }

    data class ConnectionEvent(val isConnected: Boolean) : ZMqttEvent()
}
