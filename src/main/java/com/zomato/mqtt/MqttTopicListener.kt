package com.zomato.mqtt

/** A subscriber that also wants the topic of each message and its unsubscriptions. */
interface MqttTopicListener : MqttMessageListener {
    fun onSubscribed(topic: Array<out String>)

    fun onUnsubscribed(topic: String?)

    /**
     * Both the topic and the message may arrive as null.
     */
    fun onMessageReceived(payload: String?, userTopic: String?)

    fun onVisibilityChanged(visible: Boolean)

    fun onTimeUpdated(time: Long)

    // The base callbacks reach a topic listener through its own names.
    override fun onTopicsSubscribed(topic: Array<String>) = onSubscribed(topic)

    override fun onUnreadCountUpdated(unreadCount: Long) = onTimeUpdated(unreadCount)

    override fun onMessageReceived(message: String?) = onMessageReceived(message, null)
}
