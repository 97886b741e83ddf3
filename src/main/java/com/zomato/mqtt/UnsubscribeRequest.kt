/*
 * A request to unsubscribe from the listed topics, created QUEUED.
 */
package com.zomato.mqtt

class UnsubscribeRequest(val topics: List<String>) : MqttRequest {
    override var status: RequestStatus = RequestStatus.QUEUED
    override val requestType: RequestType = RequestType.UNSUBSCRIBE
}
