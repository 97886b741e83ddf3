/*
 * A queued MQTT operation, with its fixed kind and a status that can change.
 */
package com.zomato.mqtt

sealed interface MqttRequest {
    val requestType: RequestType
    var status: RequestStatus
}
