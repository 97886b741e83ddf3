package com.zomato.mqtt

// The client is built from the same config the chat SDK implements; the second name joins the two.
typealias MqttClientConfig2 = MqttClientConfig
