/*
 * Keeps the in-memory bookkeeping of MQTT subscriptions: each topic's qos and newest timestamp,
 * the subscribers of each topic, and the topics of each subscriber. addTopic must record a topic
 * before subscribe can attach a listener to it. unsubscribe detaches a listener, forgets a topic
 * entirely once no reference to it remains, and returns those topics. Listeners are held weakly in
 * both directions, so the store alone does not keep a listener reachable.
 */
package com.zomato.mqtt

import android.annotation.SuppressLint
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class SubscriptionStore {
    /**
     * Maps a topic to its qos and newest timestamp. A topic counts as known only while it has an
     * entry here.
     */
    val topicQosTimestampMap by lazy { HashMap<String, Pair<Int, Long>>() }
    /**
     * A collected listener leaves a reference whose get() is null, and that reference still counts
     * toward the set's size.
     */
    val topicSubscribersMap by lazy { HashMap<String, HashSet<WeakReference<MqttMessageListener>>>() }
    /**
     * WeakHashMap entries go away once their listener key is garbage collected.
     */
    val subscriberTopicsMap by lazy { WeakHashMap<MqttMessageListener, HashSet<String>>() }
    @delegate:SuppressLint("UseSparseArrays")
    internal val subscriberThresholdMap by lazy { HashMap<MqttMessageListener, Long>() }


    fun subscribe(
        subscriber: MqttMessageListener,
        topic: String
    ) {
        // Precondition: the topic must have been added. Otherwise error() throws
        // IllegalStateException.
        if (!topicQosTimestampMap.containsKey(topic)) {
            error("Topic not subscribed already")
        }

        val topicsForSubscriber = subscriberTopicsMap.getOrPut(subscriber) { HashSet() }
        val subscribersForTopic = topicSubscribersMap.getOrPut(topic) { HashSet() }

        topicsForSubscriber.add(topic)
        // A fresh WeakReference is created on each call, and WeakReference compares by identity.
        // Subscribing the same listener twice to a topic therefore adds two entries, and
        // unsubscribe removes both.
        subscribersForTopic.add(WeakReference(subscriber))
    }

    fun unsubscribe(subscriber: MqttMessageListener, topicsToUnsubscribe: List<String>): ArrayList<String> {
        val topicsRemoved = arrayListOf<String>()
        for (topic in topicsToUnsubscribe) {
            subscriberTopicsMap[subscriber]?.also { topicsForSubscriber ->
                topicsForSubscriber.remove(topic)
            }

            // Removes every reference whose referent equals this subscriber.
            topicSubscribersMap[topic]?.also {
                it.iterator().run {
                    while (hasNext()) {
                        if (next().get() == subscriber) {
                            remove()
                        }
                    }
                }
            }

            // When a topic has no references left, its entries are dropped and the topic is
            // returned in the result.
            topicSubscribersMap[topic]?.also {
                if (it.size == 0) {
                    topicSubscribersMap.remove(topic)
                    topicQosTimestampMap.remove(topic)
                    topicsRemoved.add(topic)
                }
            }

        }

        // The subscriber's entry is removed only once all of its topics are gone.
        subscriberTopicsMap[subscriber]?.also {
            if (it.size == 0) {
                subscriberTopicsMap.remove(subscriber)
            }
        }

        return topicsRemoved
    }

    /**
     * Writes one line for each entry of the three maps, in map order.
     */
    fun dumpState(log: (String) -> Unit) {
        for (item in topicQosTimestampMap) {
            log("topic: ${item.key} qos: ${item.value.first} timestamp: ${item.value.second}")
        }

        for (item in topicSubscribersMap) {
            log("subscribers for topic ${item.key}: ${item.value}")
        }

        for (item in subscriberTopicsMap) {
            log("topics for subscriber ${item.key}: ${item.value}")
        }
    }

    /**
     * Returns whether the stored timestamp changed, together with the previous timestamp. For an
     * unknown topic it returns (false, the given timestamp). For example, with 100 stored, 150
     * gives (true, 100) and stores 150. Both 90 and 100 give (false, 100).
     */
    fun updateTimestamp(timestamp: Long, topic: String): Pair<Boolean, Long> {
        val map = topicQosTimestampMap[topic]

        val (qos, timestampNow) = map ?: return false to timestamp
        if (timestamp > timestampNow) {
            topicQosTimestampMap[topic] = (qos to timestamp)
            return true to timestampNow
        }

        return false to timestampNow
    }

    fun containsTopic(topic: String): Boolean = topicQosTimestampMap.containsKey(topic)

    /** The topics a subscriber is attached to; empty when it has none. */
    fun getSubscriberTopics(subscriber: MqttMessageListener): Set<String> =
        subscriberTopicsMap[subscriber] ?: emptySet()

    /** A copy, so subscribers may unsubscribe while the caller walks it. */
    fun getTopicSubscribers(topic: String): List<WeakReference<MqttMessageListener>> =
        topicSubscribersMap[topic]?.toList() ?: emptyList()

    /** Records a topic the broker accepted, keeping a newer timestamp already held. */
    fun addTopic(topic: String, qos: Int, timestamp: Long) {
        // An unknown topic counts as 0, so the given timestamp is stored. Qos is always replaced.
        // For example, with (0, 200) stored, addTopic(t, 1, 150) leaves (1, 200).
        val stored = topicQosTimestampMap[topic]?.second ?: 0L
        topicQosTimestampMap[topic] = qos to maxOf(stored, timestamp)
    }
}
