package com.zomato.mqtt

interface MqttTopicListener: MqttMessageListener {
    /**
     * Both the topic and the message may arrive as null.
     */
    fun onMessage(topic:String?, message: String?)
}
