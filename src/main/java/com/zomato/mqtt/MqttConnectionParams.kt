package com.zomato.mqtt

/** The chat kit names the connect credentials (user name, password, keep-alive) this way. */
typealias MqttConnectionParams = MqttConnectOptions
