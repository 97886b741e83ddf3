/*
 * Wraps a Paho MqttAndroidClient so that callers hand in subscribe, publish and unsubscribe
 * requests, and one FIFO queue sends them once a connection exists, while a SubscriptionStore
 * tracks which subscribers hold which topics. Requests enter through submitRequest or
 * updateSubscriptions. processQueue sends the run of same-type requests at the head and marks them
 * PROCESSING, and the companion's action listeners remove them with takeInFlight and call
 * processQueue for the next run. Connecting follows the process lifecycle: a resume posts a
 * connect when requests wait, a stop schedules a disconnect five seconds later, and
 * NetworkObserver retries the queue when a network appears. A lost connection puts surviving
 * requests back to QUEUED and turns every stored subscription into a new subscribe request. No
 * connect is tried until updateSubscriptions has supplied connect options.
 */
package com.zomato.mqtt

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zomato.mqtt.common.MqttListenerRegistry
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Queue
import javax.net.ssl.SSLContext
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions as PahoConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * Registers itself as a process lifecycle observer in its init block; listener receives
 * connection, error and message events and may be null.
 */
class ZMqttClient @JvmOverloads constructor(
    context: Context,
    private val config: MqttClientConfig2,
    internal var listener: MqttClientListener? = null
) : LifecycleObserver {

    /**
     * Keeps the application context, so the long-lived Paho client and connectivity callback hold
     * no reference to the caller's Context.
     */
    private val context = context.applicationContext

    private var disabled = false

    /**
     * Non-zero while a connect call is outstanding; onSuccess, onFailure or connectComplete set it
     * back to 0.
     */
    private var connectTime = 0L

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Runs through connectRunnable on the main handler: connects only while the process is at
         * least STARTED, and otherwise handles the app as stopped, which schedules the delayed
         * disconnect again.
         */
        private fun checkLifecycleState(client: ZMqttClient) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                client.connect()
            else
                client.onProcessStop()
        }

        /**
         * Builds fresh Paho options from the last MqttConnectOptions given to updateSubscriptions,
         * so it may run only after connectOptions is set, as connect checks.
         */
        private fun buildConnectOptions(client: ZMqttClient): PahoConnectOptions {
            return PahoConnectOptions().apply {
                client.connectOptions.also {
                    userName = it.username
                    // The password array is cloned so the Paho options hold their own copy of the
                    // characters.
                    password = it.passwordChars.clone()
                    keepAliveInterval = it.timeout
                    // A TLSv1.2 context initialised with nulls uses the platform's default key
                    // managers, trust managers and random source.
                    socketFactory = SSLContext.getInstance("TLSv1.2").apply {
                        init(null, null, null)
                    }.socketFactory
                }

                // The optional last will from config is encoded as UTF-8 bytes.
                client.config.lastWill?.also {
                    setWill(it.topic, it.payload.toByteArray(Charset.forName("UTF-8")), it.qos, it.isRetained)
                }
            }
        }

        /**
         * Runs from disconnectRunnable five seconds after a stop, unless a resume has cancelled
         * it.
         */
        private fun disconnectClient(client: ZMqttClient) {
            if (client.isConnected())
                client.mqttClient.value.disconnect(null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        // A new MqttCallback runs the same teardown as a real connection loss, so
                        // the stored subscriptions become queued subscribe requests for the next
                        // connect.
                        client.MqttCallback().connectionLost(null)
                        client.mqttClient.value.unregisterResources()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        client.mqttClient.value.unregisterResources()
                    }
                })
            else if (client.mqttClient.isInitialized())
                client.mqttClient.value.unregisterResources()
        }

        /**
         * Settles the subscribe request of [subscriber] that is in flight: the store learns the
         * topics the broker accepted, and a request cancelled meanwhile gives its topics back.
         */
        private fun subscribeListener(
            topics: Array<String>,
            client: ZMqttClient,
            subscriber: MqttMessageListener
        ) = object : IMqttActionListener {
            // Matched by subscriber, so when two sends are in flight for one subscriber, the
            // earlier-queued request is taken first.
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                val request = client.takeInFlight {
                    it is SubscribeRequest && it.subscriber == subscriber
                } as? SubscribeRequest
                // No matching request, or one cancelled while it was sent: the broker now holds
                // topics that nobody is waiting for.
                if (request == null || request.status == RequestStatus.INVALIDATED) {
                    // A topic is kept if the store still has it or any queued request still asks
                    // for it; topics [a, b] with b pending in another subscriber's request give
                    // unused [a].
                    val unused = topics.filterNot { topic ->
                        client.subscriptionStore.containsTopic(topic) || client.requestQueue.any { req ->
                            req is SubscribeRequest && req.subscriptions.any { it.topic == topic }
                        }
                    }
                    // Added straight to the queue, skipping submitRequest's filtering, and sent by
                    // the processQueue call below.
                    if (unused.isNotEmpty()) client.requestQueue.add(UnsubscribeRequest(unused))
                } else {
                    // Each accepted topic is recorded with its QoS and timestamp, then linked to
                    // this subscriber.
                    request.subscriptions.forEach {
                        client.subscriptionStore.addTopic(it.topic, it.qos, it.timestamp)
                        client.subscriptionStore.subscribe(subscriber, it.topic)
                    }
                    subscriber.onTopicsSubscribed(topics)
                }
                // Sends the next run; processQueue does nothing while the head is still in flight.
                client.processQueue()
            }

            // The request is dropped without a retry; both the subscriber and the client listener
            // hear of the failure.
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                client.takeInFlight { it is SubscribeRequest && it.subscriber == subscriber }
                subscriber.onError(exception?.message)
                client.listener?.onError("ZMQTT", "subscribe failed: ${topics.joinToString()}", exception as? Exception)
                client.processQueue()
            }
        }

        /** A publish is sent once: success or failure, its request leaves the queue. */
        private fun publishListener(client: ZMqttClient, topic: String) = object : IMqttActionListener {
            // Matched by topic, so the first in-flight publish to this topic is the one removed.
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                client.takeInFlight { it is PublishRequest && it.topic == topic }
                client.processQueue()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                client.takeInFlight { it is PublishRequest && it.topic == topic }
                client.listener?.onError("ZMQTT", "publish failed: $topic", exception as? Exception)
                client.processQueue()
            }
        }

        /** Every unsubscribe sent in the merged broker call leaves the queue together. */
        private fun unsubscribeListener(topics: Array<String>, client: ZMqttClient) = object : IMqttActionListener {
            // Loops until none are left, because processQueue merged several UnsubscribeRequests
            // into this one call.
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                while (client.takeInFlight { it is UnsubscribeRequest } != null) Unit
                client.processQueue()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                while (client.takeInFlight { it is UnsubscribeRequest } != null) Unit
                client.listener?.onError("ZMQTT", "unsubscribe failed: ${topics.joinToString()}", exception as? Exception)
                client.processQueue()
            }
        }

        /**
         * Replaces the subscriber's topic set with subscriptions by sending only the difference;
         * it is also the only place that supplies connectOptions.
         */
        @JvmStatic
        fun updateSubscriptions(
            client: ZMqttClient,
            subscriptions: ArrayList<MqttSubscription>,
            subscriber: MqttMessageListener,
            connectOptions: MqttConnectOptions
        ) {
            client.listener?.onExternalRequest(
                ExternalRequestType.DIFFSUBSCRIBE,
                subscriptions.joinToString(transform = { it.topic })
            )
            // Read by connect and buildConnectOptions; before the first call, connect returns
            // without trying.
            client.connectOptions = connectOptions

            // Queued subscribes of this subscriber are removed and in-flight ones invalidated, so
            // only this call's list decides its topics.
            client.cancelSubscribeRequests(subscriber)

            val subscriptionStore = client.subscriptionStore
            val currentSubscriptions = subscriptionStore.getSubscriberTopics(subscriber)
                .takeUnless { it.isNullOrEmpty() }
                ?: run {
                    // A subscriber with no stored topics gets the whole list in one request, and
                    // nothing needs unsubscribing.
                    client.submitRequest(SubscribeRequest(subscriptions, subscriber))
                    return
                }

            val toSubscribe = ArrayList<MqttSubscription>()
            val toUnsubscribe = ArrayList<String>()

            // Topics are compared as strings only, so a changed QoS on a topic already held is not
            // sent again.
            val newSubscriptionSet = subscriptions.asSequence().map {
                it.topic
            }.toSet()

            subscriptions.forEach { subscription ->
                if (subscription.topic !in currentSubscriptions) toSubscribe.add(subscription)
            }

            // With current {a, b} and new [b, c], toSubscribe becomes [c] and toUnsubscribe
            // becomes [a].
            currentSubscriptions.forEach {
                if (it !in newSubscriptionSet) toUnsubscribe.add(it)
            }

            // May be empty; submitRequest queues only subscribe requests that still have topics.
            client.submitRequest(SubscribeRequest(toSubscribe, subscriber))
            // The store drops this subscriber from those topics and returns a list; only a
            // non-empty result goes to the broker.
            subscriptionStore.unsubscribe(subscriber, toUnsubscribe)
                .takeUnless { it.isEmpty() }
                ?.let { client.submitRequest(UnsubscribeRequest(it)) }
        }
    }

    /**
     * When set, the subscription state is dumped after the connection is lost.
     */
    private val shouldNotifyLoss = false

    /**
     * Incremented on each connect attempt and never reset or read elsewhere in this class.
     */
    private var attemptCount = 0

    private lateinit var connectOptions: MqttConnectOptions

    /**
     * Taken from config.isCleanSession and read only by messageArrived.
     */
    private val keepSubscriptions = config.isCleanSession

    /**
     * Holds pending and sent requests together; sent ones stay at the head as PROCESSING or
     * INVALIDATED until a listener removes them, which keeps processQueue from sending more.
     */
    private val requestQueue: Queue<MqttRequest> by lazy { LinkedList<MqttRequest>() }

    /**
     * Cleared on connection loss and filled again as resubscribes succeed.
     */
    internal val subscriptionStore by lazy { SubscriptionStore() }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val networkObserver by lazy { NetworkObserver(this.context) }

    /**
     * Kept as a Lazy instead of a delegate, so isConnected and disconnectClient can check
     * isInitialized without creating the client; reading value creates it.
     */
    private val mqttClient = lazy {
        val mqttClient = MqttAndroidClient(
            this.context,
            config.serverUri,
            config.clientId
        ).apply {
            setTraceEnabled(true)
            setTraceCallback(MqttLogAdapter(this@ZMqttClient))
            // Connection loss, completed connects and incoming messages all arrive at the inner
            // MqttCallback.
            setCallback(MqttCallback())
        }
        mqttClient
    }

    /**
     * One instance, so handler.removeCallbacks can cancel a posted connect; disconnectRunnable
     * works the same way.
     */
    private val connectRunnable by lazy {
        Runnable { checkLifecycleState(this) }
    }

    private val disconnectRunnable by lazy {
        Runnable { disconnectClient(this) }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Time of the last ON_STOP, read and cleared on the next ON_RESUME.
     */
    private var stoppedAt: Long? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onProcessResume() {
        if (disabled) return
        // Each subscriber's threshold figure is reduced by the time spent stopped and floored at
        // 0: a figure of 60000 after 20000 ms away reports 40000, and after 90000 ms it reports 0.
        stoppedAt?.also { time ->
            subscriptionStore.subscriberThresholdMap.forEach { (listener, figure) ->
                listener.onUnreadCountUpdated(
                    (figure + time - System.currentTimeMillis()).coerceAtLeast(
                        0L
                    )
                )
            }
            stoppedAt = null
        }
        listener?.onConnectionStateChanged(isConnected(), true)
        // Cancels a disconnect scheduled by a stop less than five seconds ago, so the connection
        // is kept.
        handler.removeCallbacks(disconnectRunnable)
        // If requests wait, this posts a connect when disconnected or sends them when connected.
        processQueue()
        networkObserver.register()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onProcessStop() {
        if (disabled) return
        stoppedAt = System.currentTimeMillis()
        listener?.onConnectionStateChanged(isConnected(), false)
        // Short stops keep the connection; the disconnect runs only if no resume cancels it within
        // 5000 ms.
        handler.postDelayed(disconnectRunnable, 5000L)
        // A connect posted earlier must not run once the app has left the foreground.
        handler.removeCallbacks(connectRunnable)
        networkObserver.unregister()
    }

    fun enqueue(request: MqttRequest) {
        requestQueue.add(request)
        if (requestQueue.size > 0) processQueue()
    }

    /**
     * Walks the queue's own iterator, so remove() deletes queued requests during the walk; sent
     * ones are only marked INVALIDATED, so that their listener still removes them and undoes the
     * broker side.
     */
    fun cancelSubscribeRequests(subscriber: MqttMessageListener) {
        with(requestQueue.iterator()) {
            forEach {
                if (it.requestType == RequestType.SUBSCRIBE &&
                    (it as SubscribeRequest).subscriber == subscriber
                ) {
                    when (it.status) {
                        RequestStatus.QUEUED -> remove()
                        RequestStatus.PROCESSING -> it.status = RequestStatus.INVALIDATED
                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun submitRequest(request: MqttRequest) {
        // Each submission makes sure connectivity changes are watched, so a waiting request is
        // retried when a network comes up.
        networkObserver.register()
        when (request.requestType) {
            RequestType.SUBSCRIBE -> {
                request as SubscribeRequest
                // remove() on this list iterator shrinks request.subscriptions itself.
                request.subscriptions.listIterator().apply {
                    forEach {
                        // Topic already held at the broker: the subscriber is linked locally and
                        // told at once, with no broker call.
                        if (subscriptionStore.containsTopic(it.topic)) {
                            listener?.onTopicRequested(it.topic)
                            subscriptionStore.subscribe(request.subscriber, it.topic)
                            request.subscriber.onTopicsSubscribed(arrayOf(it.topic))
                            remove()
                        } else if (requestQueue.find { req ->
                                req.requestType == RequestType.SUBSCRIBE && req.status != RequestStatus.INVALIDATED &&
                                    (req as SubscribeRequest).subscriptions.any { sub ->
                                    sub.topic == it.topic && req.subscriber == request.subscriber
                                }
                            } != null) {
                            // This subscriber already has a live queued or sent request for the
                            // topic, so the duplicate is dropped.
                            remove()
                        }
                    }
                }
                // [a, b] with a in the store and b pending for this subscriber leaves an empty
                // list, so nothing is queued.
                if (request.subscriptions.isNotEmpty()) {
                    enqueue(request)
                }
            }
            RequestType.PUBLISH, RequestType.UNSUBSCRIBE -> enqueue(request)
            else -> {}
        }
    }

    /** Removes and returns the first sent (processing or invalidated) request that [match] accepts. */
    private fun takeInFlight(match: (MqttRequest) -> Boolean): MqttRequest? {
        // Queued requests are skipped, so a listener never removes a request that was not sent.
        val iterator = requestQueue.iterator()
        while (iterator.hasNext()) {
            val request = iterator.next()
            if (request.status != RequestStatus.QUEUED && match(request)) {
                iterator.remove()
                return request
            }
        }
        return null
    }

    // One connect at a time (connectTime is set while it runs); its completion sends the queued requests.
    private fun connect() {
        // Also returns before updateSubscriptions has set connectOptions, so publishing alone
        // never opens a connection.
        if (isConnected() || connectTime != 0L || !this::connectOptions.isInitialized) return
        connectTime = System.currentTimeMillis()
        attemptCount++
        mqttClient.value.connect(buildConnectOptions(this), null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                connectTime = 0
                processQueue()
            }

            // Nothing here schedules a retry; the next processQueue call while resumed posts
            // another connect.
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                connectTime = 0
                listener?.onError("ZMQTT", "connect failed", exception as? Exception)
            }
        })
    }

    fun isConnected(): Boolean {
        // Never creates the client: before the lazy is initialised the answer is false, and an
        // IllegalArgumentException from Paho also gives false.
        return if (!mqttClient.isInitialized()) false else try {
            mqttClient.value.isConnected
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Sends at most one batch, the run of same-type requests at the head, and only when the head
     * is still QUEUED.
     */
    fun processQueue() {
        if (requestQueue.size == 0) return
        try {
            // Probes the client; an invalid client handle surfaces as IllegalArgumentException.
            mqttClient.value.isConnected
        } catch (e: IllegalArgumentException) {
            listener?.onClientError(mqttClient.value.clientId, e.message, true)
            return
        }
        // While disconnected nothing is sent; a connect is posted only when the process is
        // RESUMED, otherwise requests wait for a resume or a network callback.
        if (!isConnected()) {
            ProcessLifecycleOwner.get().lifecycle.also {
                if (it.currentState.isAtLeast(Lifecycle.State.RESUMED))
                    handler.post(connectRunnable)
            }
            return
        }
        // A sent request at the head means a batch is in flight; its listener calls processQueue
        // again once it is removed.
        if (requestQueue.peek().status != RequestStatus.QUEUED) return
        val requestType = requestQueue.peek().requestType
        with(requestQueue.iterator()) {
            when (requestType) {
                // Each consecutive subscribe request becomes its own broker call with its own
                // listener, which matches success back by subscriber.
                RequestType.SUBSCRIBE -> with(this) {
                    while (hasNext()) {
                        val topics = ArrayList<String>()
                        val qoS = ArrayList<Int>()
                        val request = this.next()
                        // The first request of another type ends the run and stays QUEUED,
                        // although next() has already passed it.
                        if (requestType != request.requestType) break
                        request as SubscribeRequest
                        request.status = RequestStatus.PROCESSING
                        request.subscriptions.forEach {
                            topics.add(it.topic)
                            qoS.add(it.qos)
                        }
                        val (topicArray, qualityArray) = topics.toTypedArray() to qoS.toIntArray()
                        mqttClient.value.subscribe(topicArray, qualityArray).actionCallback =
                            subscribeListener(
                                topicArray,
                                this@ZMqttClient,
                                request.subscriber
                            )
                    }
                }

                RequestType.PUBLISH -> requestQueue.peek().also { it ->
                    it as PublishRequest
                    it.status = RequestStatus.PROCESSING
                    // Publishes go out one at a time at QoS 0, not retained; toByteArray encodes
                    // as UTF-8.
                    mqttClient.value.publish(it.topic, it.message.toByteArray(), 0, false)
                        .actionCallback =
                        publishListener(this@ZMqttClient, it.topic)
                }

                // Consecutive unsubscribe requests merge into one call: [x] and [y, z] go out as
                // [x, y, z].
                RequestType.UNSUBSCRIBE -> {
                    val unsubQueue = ArrayList<String>()
                    with(this) {
                        while (hasNext()) {
                            val request = this.next()
                            if (requestType != request.requestType) break
                            (request as UnsubscribeRequest).also {
                                request.status = RequestStatus.PROCESSING
                                unsubQueue.addAll(request.topics)
                            }
                        }
                        val topics = unsubQueue.toTypedArray()
                        mqttClient.value.unsubscribe(topics).actionCallback =
                            unsubscribeListener(topics, this@ZMqttClient)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each topic becomes its own PublishRequest carrying the same message.
     */
    fun publish(message: String, topics: List<String>) {
        listener?.onExternalRequest(
            ExternalRequestType.PUBLISH,
            topics.joinToString(transform = { topic -> topic })
        )
        topics.forEach {
            submitRequest(PublishRequest(it, message))
        }
    }

    /** Drops a subscriber and its topics, as screens do when they go away. */
    fun removeListener(subscriber: MqttMessageListener) = unsubscribe(subscriber)

    /**
     * Drops the subscriber's threshold, pending subscribes and topic links, then unsubscribes at
     * the broker only the topics the store hands back.
     */
    fun unsubscribe(subscriber: MqttMessageListener) {
        subscriptionStore.subscriberThresholdMap.remove(subscriber)
        cancelSubscribeRequests(subscriber)
        // toList copies the topics before the store changes, so the topic listener loop sees each
        // of them.
        val topics = subscriptionStore.getSubscriberTopics(subscriber).toList()
        (subscriber as? MqttTopicListener)?.let { topicListener -> topics.forEach { topicListener.onUnsubscribed(it) } }
        subscriptionStore.unsubscribe(subscriber, topics).also {
            if (it.isNotEmpty()) {
                listener?.onExternalRequest(
                    ExternalRequestType.UNSUBSCRIBE,
                    it.joinToString(transform = { topic -> topic })
                )
                submitRequest(UnsubscribeRequest(it))
            }
        }
    }

    inner class MqttCallback : MqttCallbackExtended {

        /**
         * Also called with null from disconnectClient after a deliberate disconnect.
         */
        override fun connectionLost(e: Throwable?) {
            listener?.onConnectionLost(e?.message)
            // Unsubscribes and invalidated requests are dropped; every other request, sent or not,
            // goes back to QUEUED so that it is sent again after reconnecting.
            requestQueue.iterator().let { iterator ->
                iterator.forEach {
                    with(it) {
                        if (requestType != RequestType.UNSUBSCRIBE && status != RequestStatus.INVALIDATED)
                            status = RequestStatus.QUEUED
                        else
                            iterator.remove()
                    }
                }
            }
            // Each stored subscriber gets a new subscribe request for all its topics, keeping QoS
            // and timestamp or 0 where none is recorded, added without submitRequest's filtering.
            with(subscriptionStore) {
                requestQueue.addAll(subscriberTopicsMap.map {
                    SubscribeRequest(it.value.mapTo(ArrayList(it.value.size)) { topic ->
                        topicQosTimestampMap[topic].let { pair ->
                            MqttSubscription(topic, pair?.first ?: 0, pair?.second ?: 0)
                        }
                    }, it.key)
                })
            }
            if (shouldNotifyLoss) subscriptionStore.dumpState { }
            // Cleared only after the requests are built, so the store stays empty until
            // resubscribes succeed and submitRequest cannot treat lost topics as held.
            with(subscriptionStore) {
                topicQosTimestampMap.clear()
                topicSubscribersMap.clear()
                subscriberTopicsMap.clear()
            }
            this@ZMqttClient.processQueue()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            val payload = message?.payload ?: return
            if (topic == null) return
            try {
                // Missing JSON fields read as 0 or an empty string through optLong and optString;
                // invalid JSON ends up in the catch below.
                JSONObject(String(payload)).run {
                    val timestamp = optLong("timestamp")
                    val data = optString("data")
                    val type = optString("type")
                    val id = optString("id")
                    // updateTimestamp returns a pair of flags for this topic; the first one
                    // decides delivery.
                    subscriptionStore.updateTimestamp(timestamp, topic).also { (valid, invalid) ->
                        listener?.onMessageReceived(
                            id,
                            topic,
                            timestamp,
                            valid || keepSubscriptions,
                            invalid
                        )
                        // With keepSubscriptions set, messages reach subscribers even when
                        // updateTimestamp reports them invalid. Subscribers that are not
                        // MqttTopicListeners get the data without its topic.
                        if (valid || keepSubscriptions) {
                            // Subscribers are held as references whose referent may be gone: a
                            // null referent gets no message, yet onMessageDelivered is still
                            // called with null.
                            subscriptionStore.getTopicSubscribers(topic).forEach { reference ->
                                when (val subscriber = reference.get()) {
                                    is MqttTopicListener -> subscriber.onMessageReceived(data, topic)
                                    else -> subscriber?.onMessageReceived(data)
                                }
                                listener?.onMessageDelivered(reference.get(), topic)
                            }
                        } else if (!valid) {
                            // Undelivered messages instead call onConnected on subscribers that
                            // are ConnectionCallbacks.
                            subscriptionStore.getTopicSubscribers(topic).forEach { reference ->
                                when (val subscriber = reference.get()) {
                                    is ConnectionCallback -> {
                                        subscriber.onConnected()
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs for each parsed message, delivered or not, but an exception above skips it.
                MqttListenerRegistry.getListeners().forEach {
                    it.onEvent()
                }
            } catch (e: Exception) {
                // Malformed payloads and listener failures are ignored.
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }

        /**
         * Sends the queue, then releases the connect guard.
         */
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            listener?.onConnectComplete(reconnect)
            this@ZMqttClient.processQueue()
            this@ZMqttClient.connectTime = 0
        }
    }

    inner class NetworkObserver(context: Context) {

        /**
         * Keeps the single callback from being registered twice.
         */
        var registered = false

        private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // A network that appears while the process is below STARTED ends the watch instead
                // of retrying.
                val isAtLeast = ProcessLifecycleOwner.get().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.STARTED)
                if (!isAtLeast) {
                    unregister()
                    return
                }
                handler.post {
                    // Retries only when requests wait and the platform reports the active network
                    // usable; processQueue then posts the connect.
                    if (!isConnected() && requestQueue.isNotEmpty() &&
                        connectivityManager?.activeNetworkInfo?.let { it.isAvailable && it.isConnected } == true
                    ) {
                        this@ZMqttClient.processQueue()
                    }
                }
            }

            // While started, the callback is registered again at once, so the watch goes on after
            // a request found no network.
            override fun onUnavailable() {
                unregister()
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                val isAtLeast = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                if (isAtLeast)
                    register()
            }
        }

        fun register() {
            if (!registered) {
                connectivityManager?.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .build(), networkCallback
                )
                registered = true
            }
        }

        fun unregister() {
            if (registered) try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                listener?.onError("ZMQTT", e.message.toString(), null)
            } finally {
                // Reset even when the platform throws, so a later register tries again.
                registered = false
            }
        }
    }
}
