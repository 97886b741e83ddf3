/*
 * Keeps an event's name, properties and three backend flags in a mutable Builder, then copies them
 * into AnalyticEvent's own builder in build(), where the event is actually made.
 */
package com.zomato.commons.common

/**
 * Builds an [AnalyticEvent] from a name, its properties and the analytics backends it goes to; the
 * builder form some trackers use.
 */
object AnalyticsEvent {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        var eventName: String? = null
        var properties: Map<String, Any?>? = null
        // Each backend flag starts false and stays off unless its setter is called.
        private var firebase = false
        private var appsflyer = false
        private var firestore = false

        // The setters return the same Builder, so calls can be chained before build().
        fun setFirebase(enabled: Boolean): Builder = apply { firebase = enabled }

        fun setAppsFlyer(enabled: Boolean): Builder = apply { appsflyer = enabled }

        fun setFirestore(enabled: Boolean): Builder = apply { firestore = enabled }

        fun build(): AnalyticEvent {
            val builder = AnalyticEvent.AnalyticEventBuilder()
            builder.eventName = eventName
            builder.eventData = HashMap<String, Any>().apply {
                // Null-valued properties are dropped because the copy is a HashMap<String, Any>:
                // mapOf("a" to 1, "b" to null) becomes {a=1}. Null properties give an empty map,
                // never null.
                properties?.forEach { (key, value) -> if (value != null) put(key, value) }
            }
            builder.firebase = firebase
            builder.appsflyer = appsflyer
            builder.firestore = firestore
            return AnalyticEvent(builder)
        }
    }
}
