package com.zomato.mqtt

/**
 * Base callback of an MQTT subscriber: the topics it got subscribed to, the messages of its topics
 * and the remaining unread-wait time after the app comes back. The error text may be null.
 */
interface MqttMessageListener {
    /** Time (ms) left of the subscriber's wait threshold, reported when the app resumes. */
    fun onUnreadCountUpdated(unreadCount: Long)

    fun onTopicsSubscribed(topic: Array<String>)

    /** The data of a message on one of the subscriber's topics. */
    fun onMessageReceived(message: String?)

    /** A subscribe failed; nothing by default. */
    fun onError(error: String?) {}
}
