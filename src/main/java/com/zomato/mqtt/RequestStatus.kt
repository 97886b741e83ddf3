package com.zomato.mqtt

/** Where a queued [MqttRequest] is: waiting, sent to the broker, or dropped as no longer wanted. */
enum class RequestStatus {
    QUEUED,
    PROCESSING,
    INVALIDATED,
}
