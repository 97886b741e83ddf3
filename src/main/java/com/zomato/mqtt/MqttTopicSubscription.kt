package com.zomato.mqtt

/** The chat kit names a topic subscription (topic, qos) this way. */
typealias MqttTopicSubscription = MqttSubscription
