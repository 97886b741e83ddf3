package com.zomato.mqtt

/** What a queued [MqttRequest] asks of the broker. */
enum class RequestType {
    SUBSCRIBE,
    UNSUBSCRIBE,
    PUBLISH,
    DIFFSUBSCRIBE,
}
