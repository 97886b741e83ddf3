/*
 * Checks ZMqttClient's message routing with no broker. A config and a recording listener are built
 * locally, topics go straight into subscriptionStore, and messages are fed to an inner
 * MqttCallback as if they had arrived. The tests pin down two rules: a topic's stored timestamp
 * filters out older messages only when the session is not clean, and a single unsubscribe removes
 * a listener that was subscribed twice.
 */
package com.zomato.mqtt

import org.robolectric.RuntimeEnvironment
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZMqttClientTest {

    /**
     * Only isCleanSession varies between tests; the rest are fixed values.
     */
    private class Config(override val isCleanSession: Boolean) : MqttClientConfig {
        override val serverUri = "tcp://localhost:1883"
        override val clientId = "test"
        override val lastWill: LastWillConfig? = null
    }

    private class Listener : MqttTopicListener {
        /**
         * Payloads in the order they reached the listener.
         */
        val received = mutableListOf<String?>()
        override fun onMessageReceived(payload: String?, userTopic: String?) { received += payload }
        override fun onSubscribed(topic: Array<out String>) {}
        override fun onUnsubscribed(topic: String?) {}
        override fun onVisibilityChanged(visible: Boolean) {}
        override fun onTimeUpdated(time: Long) {}
    }

    /** Delivers a message stamped 50 and one stamped 200 to a topic last seen at 100. */
    private fun deliver(cleanSession: Boolean): List<String?> {
        val client = ZMqttClient(RuntimeEnvironment.getApplication(), Config(cleanSession))
        val listener = Listener()
        // The topic is recorded as last seen at 100, the value the stamps below are compared
        // against.
        client.subscriptionStore.addTopic("chat/1", 1, 100)
        client.subscriptionStore.subscribe(listener, "chat/1")
        // The callback is an inner class of this client, so its messages go through this client's
        // store.
        val callback = client.MqttCallback()
        for (stamp in listOf(50, 200)) {
            // Each message is JSON whose timestamp is the stamp and whose data, d50 or d200, is
            // what the listener receives.
            val json = """{"timestamp":$stamp,"data":"d$stamp","type":"t","id":"1"}"""
            callback.messageArrived("chat/1", MqttMessage(json.toByteArray()))
        }
        return listener.received
    }

    @Test
    fun staleMessagesAreDroppedUnlessTheSessionIsClean() {
        // Not clean: d50, stamped before 100, is dropped, and d200 is kept.
        assertEquals(listOf("d200"), deliver(cleanSession = false))
        // Clean: both are delivered, in arrival order.
        assertEquals(listOf("d50", "d200"), deliver(cleanSession = true))
    }

    @Test
    fun listenerSubscribedTwiceIsFullyUnsubscribed() {
        val client = ZMqttClient(RuntimeEnvironment.getApplication(), Config(isCleanSession = true))
        val listener = Listener()
        client.subscriptionStore.addTopic("chat/1", 1, 100)
        client.subscriptionStore.subscribe(listener, "chat/1")
        client.subscriptionStore.subscribe(listener, "chat/1")
        // One unsubscribe detaches it: the topic is freed for the broker and no message reaches it any more.
        assertEquals(listOf("chat/1"), client.subscriptionStore.unsubscribe(listener, listOf("chat/1")))
        client.MqttCallback().messageArrived("chat/1", MqttMessage("""{"timestamp":200,"data":"d200","type":"t","id":"1"}""".toByteArray()))
        // The message after the unsubscribe reaches neither subscription.
        assertEquals(emptyList<String?>(), listener.received)
    }
}
