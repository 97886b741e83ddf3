package com.zomato.mqtt

/** What a caller asks of the MQTT connection. */
enum class ExternalRequestType {
    SUBSCRIBE,
    UNSUBSCRIBE,
    DIFFSUBSCRIBE,
    PUBLISH,
}
