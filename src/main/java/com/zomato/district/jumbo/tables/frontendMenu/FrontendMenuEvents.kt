/*
 * Builds a menu event from a name, an event type and a source, and sends it to Jumbo through a
 * MapEventCallback. send turns the event into JSON with a plain Gson instance, reads it back as a
 * Map through MetadataMapTypeToken, and enqueues that map with the value 2.
 */
package com.zomato.district.jumbo.tables.frontendMenu

import com.application.edition.login.ui.fragment.MapEventCallback
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.zomato.district.jumbo.tables.MetadataMapTypeToken

class FrontendMenuEvents private constructor(
    @Expose @SerializedName("event_name") private val eventName: String?,
    @Expose @SerializedName("event_type") private val eventType: EventType?,
    @Expose @SerializedName("source") private val source: String?
) {
    companion object {
        class Builder {
            var eventName: String? = null
            var eventType: EventType? = null
            var source: String? = null

            fun setEventName(eventName: String?): Builder {
                this.eventName = eventName
                return this
            }

            fun setSource(source: String?): Builder {
                this.source = source
                return this
            }

            fun setEventType(eventType: EventType): Builder {
                this.eventType = eventType
                return this
            }

            fun build() = FrontendMenuEvents(eventName, eventType, source)
        }
    }

    fun send() {
        // A default Gson leaves out null fields, so a builder field that was never set gets no key
        // in the map at all.
        val gson = Gson()
        val jsonObject = gson.toJson(this)
        val debugServerMap: Map<String, Any> = gson.fromJson(
            jsonObject, MetadataMapTypeToken().type
        )

        // The round trip through JSON makes the map's keys the serialized names, such as
        // "event_name", rather than the property names.
        Jumbo.enqueue(MapEventCallback(debugServerMap, 2))
    }

    fun track() = send()
}
