/*
 * Reports MQTT client lifecycle callbacks as analytics rows and in-app bus events. Most callbacks
 * build a TrackingTable row with table "mqtt" and a column that names the event. They fill value
 * slots from the arguments, send the row through Jumbo, then call publishEvent with that same
 * column name so EventBus subscribers can react. onLogError only forwards the exception to
 * AppLogger, while onClearClient and onBeforeConnectionStatusChanged send a row without posting to
 * the bus. The tracker holds no state beyond the fixed sourceTag, so each callback is independent
 * of the others.
 */
package com.zomato.ui.android.mqtt

import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingTable
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.mqtt.ExternalRequestType
import com.zomato.mqtt.MqttTracker
import com.zomato.mqtt.MqttMessageListener

class ZMqttTracker : MqttTracker {

    init {
        // Fails fast when the communicator has not been initialized yet
        CommunicatorProvider.communicator
    }

    /**
     * Set once and never reassigned, this tag goes into sourceUrlTag of every row except the
     * onClearClient one.
     */
    private val sourceTag: String = ""

    override fun onDisconnectFail(throwable: Throwable?, errorCode: Int?) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "on_disconnect_fail"
            // Records the class of the throwable's cause, not of the throwable itself, so a
            // throwable without a cause yields an empty value.
            value = throwable?.cause?.javaClass?.name ?: ""
            value2 = throwable?.message ?: ""
            value3 = errorCode?.toString() ?: ""
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        // Posted after the row is sent; subscribers receive the column name as the event payload.
        publishEvent("on_disconnect_fail")
    }

    override fun onIsConnectedExceptionRaised(
        userId: String?,
        subscribedTopic: String?,
        conn: Boolean
    ) {
        // Null ids and topics become empty strings, and conn is stored as "true" or "false".
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "is_connected_exception_raised"
            value = userId ?: ""
            value2 = subscribedTopic ?: ""
            value3 = conn.toString()
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("is_connected_exception_raised")
    }

    override fun onSubscribeFail(topics: String) {
        // Like the other subscribe, unsubscribe and publish callbacks, the topics string goes in
        // value2 and value is left unset.
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "subscribe_fail"
            value2 = topics
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("subscribe_fail")
    }

    override fun onLogError(tag: String, message: String, e: Exception?) {
        // Tag and message are ignored; no tracking row is built and no bus event is posted.
        AppLogger.logException(e)
    }

    override fun onConnectFail(throwable: Throwable?, errorCode: Int?, retryCount: Int) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "connect_fail"
            value = throwable?.cause?.javaClass?.name ?: ""
            // Unlike onDisconnectFail, this stores the throwable's full toString() rather than
            // only its message.
            value2 = throwable?.toString() ?: ""
            // Connectivity is sampled when the callback runs, so it shows whether the device had a
            // network at the moment of the failure.
            value3 = NetworkUtils.isConnectedToNetwork().toString()
            value4 = retryCount.toString()
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("connect_fail")
    }

    override fun onClearClient() {
        // This row carries a fixed value and no sourceUrlTag, and no bus event follows it.
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "clear_client"
            value = "CHAT SDK"
        }
        Jumbo.sendEvent(mqttData.build())
    }

    override fun onSubscribed(topics: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "subscribed"
            value2 = topics
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("subscribed")
    }

    override fun onDisconnectSuccess() {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "on_disconnect_success"
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("on_disconnect_success")
    }

    override fun onTopicSubscribed(subscribedTimestamp: Long, topic: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "topic_subscribed_with_timestamp"
            // Here the topic goes in value and the timestamp in value2 as a decimal string, which
            // differs from the other topic callbacks.
            value = topic
            value2 = subscribedTimestamp.toString()
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("topic_subscribed_with_timestamp")
    }

    override fun onConnectRequest(
        retryCount: Int,
        enableSSL: Boolean,
        timeoutInSeconds: Int?,
        manualDisconnect: Boolean?
    ) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "on_connect_request"
            value = retryCount.toString()
            value2 = enableSSL.toString()
            // A null timeout stays null instead of becoming an empty string.
            value4 = timeoutInSeconds?.toString()
            sourceUrlTag = sourceTag
            // Writes slot index 7 through the indexed setter; onMessageReceived uses the same
            // index for its cyclic timestamp.
            setValue(7, manualDisconnect?.toString())
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("on_connect_request")
    }

    override fun onUnsubscribed(topics: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "unsubscribed"
            value2 = topics
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("unsubscribed")
    }

    override fun onMessageRelayed(messageListener: MqttMessageListener?, topic: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "message_relayed_to_subscriber"
            // Stores the listener's toString(), which identifies it only as far as that class's
            // toString does; a null listener leaves value null.
            value = messageListener?.toString()
            value2 = topic
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("message_relayed_to_subscriber")
    }

    override fun onRequestReceived(requestType: ExternalRequestType, topics: String) {
        // The when is exhaustive over the enum with no else branch, so a new ExternalRequestType
        // constant will not compile until it is mapped here. For example, SUBSCRIBE is recorded as
        // "subscribe".
        val parsedRequestType = when (requestType) {
            ExternalRequestType.DIFFSUBSCRIBE -> {
                "diffsubscribe"
            }
            ExternalRequestType.PUBLISH -> {
                "publish"
            }
            ExternalRequestType.SUBSCRIBE -> {
                "subscribe"
            }
            ExternalRequestType.UNSUBSCRIBE -> {
                "unsubscribe"
            }
        }
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "request_received"
            value = parsedRequestType
            value2 = topics
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("request_received")
    }

    override fun onConnected(connected: Boolean) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "connected"
            value = connected.toString()
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("connected")
    }

    override fun onBeforeConnectionStatusChanged(from: Boolean, to: Boolean) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "on_before_connection_status_changed"
            // For example, going from false to true records "false -> true".
            value = "$from -> $to" // old value -> new value
            sourceUrlTag = sourceTag
        }
        // No publishEvent follows, so bus subscribers are not told about the status change itself.
        Jumbo.sendEvent(mqttData.build())
    }

    override fun onPublished(topic: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "published"
            value2 = topic
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("published")
    }

    override fun onPublishFail(topic: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "publish_fail"
            value2 = topic
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("publish_fail")
    }

    override fun onDisconnected(msg: String?) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "disconnected"
            value = msg ?: ""
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("disconnected")
    }

    override fun onMessageReceived(
        id: String,
        topic: String,
        duration: Long,
        delivered: Boolean,
        cyclicTimeStamp: Long
    ) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "message_received"
            value = id
            value2 = topic
            // Delivery is stored as "1" or "0", not as the "true"/"false" used for the other
            // booleans.
            value3 = if (delivered) "1" else "0"
            value4 = duration.toString()
            sourceUrlTag = sourceTag
            setValue(7, cyclicTimeStamp.toString())
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("message_received")
    }

    override fun onUnsubscribeFail(topics: String) {
        val mqttData = TrackingTable.newBuilder().apply {
            tableName = "mqtt"
            columnName = "unsubscribe_fail"
            value2 = topics
            sourceUrlTag = sourceTag
        }
        Jumbo.sendEvent(mqttData.build())
        publishEvent("unsubscribe_fail")
    }

    /**
     * The key is the canonical name of this object's class, a fixed string. Every tracker event
     * therefore shares one key, and subscribers tell the events apart by the payload string.
     */
    object TrackerEventKey : EventKey {
        override fun getKey(): String? = this@TrackerEventKey.javaClass.canonicalName
    }

    companion object {
        /**
         * Defined in the companion, so other code can post a tracker event without a ZMqttTracker
         * instance; the key string becomes the payload of a BusEvent tagged with TrackerEventKey.
         */
        fun publishEvent(key: String) = EventBus.post(BusEvent(TrackerEventKey, key))
    }

}
