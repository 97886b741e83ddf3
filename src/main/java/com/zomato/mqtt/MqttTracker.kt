package com.zomato.mqtt

/**
 * The tracker the MQTT client reports to: connection, subscription, publish and message events and
 * their failures, so an app can log or send them as events.
 */
interface MqttTracker {

    fun onConnectRequest(retryCount: Int, enableSSL: Boolean, timeoutInSeconds: Int?, manualDisconnect: Boolean?)

    fun onConnected(connected: Boolean)

    fun onConnectFail(throwable: Throwable?, errorCode: Int?, retryCount: Int)

    fun onBeforeConnectionStatusChanged(from: Boolean, to: Boolean)

    fun onIsConnectedExceptionRaised(userId: String?, subscribedTopic: String?, conn: Boolean)

    fun onDisconnected(msg: String?)

    fun onDisconnectSuccess()

    fun onDisconnectFail(throwable: Throwable?, errorCode: Int?)

    fun onClearClient()

    fun onRequestReceived(requestType: ExternalRequestType, topics: String)

    fun onSubscribed(topics: String)

    fun onSubscribeFail(topics: String)

    fun onTopicSubscribed(subscribedTimestamp: Long, topic: String)

    fun onUnsubscribed(topics: String)

    fun onUnsubscribeFail(topics: String)

    fun onPublished(topic: String)

    fun onPublishFail(topic: String)

    /** A message arrived: its id, topic, time in transit, whether it was delivered, and the previous message's time. */
    fun onMessageReceived(id: String, topic: String, duration: Long, delivered: Boolean, cyclicTimeStamp: Long)

    fun onMessageRelayed(messageListener: MqttMessageListener?, topic: String)

    fun onLogError(tag: String, message: String, e: Exception?)
}
