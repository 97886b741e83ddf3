/*
 * A request to publish one message on one topic, created QUEUED.
 */
package com.zomato.mqtt

class PublishRequest(val topic: String, val message: String) : MqttRequest {
    override var status: RequestStatus = RequestStatus.QUEUED
    override val requestType: RequestType = RequestType.PUBLISH
}
