package com.zomato.mqtt

class MqttLogAdapter(private val client: ZMqttClient): org.eclipse.paho.android.service.k_2 {
    // Plain traces are ignored; only exceptions are forwarded.
    override fun a(tag: String, message: String) {
    }

    /**
     * If the client has no listener, the exception is dropped.
     */
    override fun b(tag: String, message: String, e: Exception?) {
        client.listener?.logException(tag, message, e)
    }
}
