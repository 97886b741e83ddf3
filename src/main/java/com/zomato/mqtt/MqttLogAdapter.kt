/*
 * Acts as the Paho Android service's trace handler and passes traced exceptions to the given
 * client's listener.
 */
package com.zomato.mqtt

class MqttLogAdapter(private val client: ZMqttClient): org.eclipse.paho.android.service.MqttTraceHandler {
    // Plain traces are ignored; only exceptions are forwarded.
    override fun traceDebug(tag: String, message: String) {
    }

    override fun traceError(tag: String, message: String) {
    }

    override fun traceException(tag: String, message: String, e: Exception?) {
        // Nothing is logged while the client has no listener.
        client.listener?.logException(tag, message, e)
    }
}
