/*
 * A request to attach one listener to the listed subscriptions, created QUEUED like every other
 * request.
 */
package com.zomato.mqtt

import java.util.ArrayList

class SubscribeRequest(
    val subscriptions: ArrayList<MqttSubscription>,
    val subscriber: MqttMessageListener) : MqttRequest {
    override var status: RequestStatus = RequestStatus.QUEUED
    override val requestType: RequestType = RequestType.SUBSCRIBE
}
