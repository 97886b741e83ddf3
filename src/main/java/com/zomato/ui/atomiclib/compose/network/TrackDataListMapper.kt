/*
 * Turns a nullable list of TrackingData into an immutable list of TrackData.Element, one per entry
 * in input order. Each entry's non-null tap, impression and serve payloads and its extra named
 * events become an event-to-payload map, frozen next to the table name and common payload.
 */
package com.zomato.ui.atomiclib.compose.network

import com.zomato.ui.atomiclib.compose.tracking.EventPayload
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.compose.tracking.TrackingEvent
import com.zomato.ui.atomiclib.uitracking.TrackingData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList

internal object TrackDataListMapper : (List<TrackingData>?) -> ImmutableList<TrackData.Element> {
    override fun invoke(list: List<TrackingData>?): ImmutableList<TrackData.Element> {
        // A null list yields an empty list through orEmpty rather than null.
        return list?.map { data ->
            val eventNames = data.eventNames

            val events: MutableMap<TrackingEvent, EventPayload> = mutableMapOf()

            if (eventNames?.tapPayload != null)
                events[TrackingEvent.Tap] = EventPayload(eventNames.tapPayload)

            if (eventNames?.impressionPayload != null)
                events[TrackingEvent.Impression] = EventPayload(eventNames.impressionPayload)

            if (eventNames?.servePayload != null)
                events[TrackingEvent.Served] = EventPayload(eventNames.servePayload)

            if (eventNames?.extraEventNames != null) {
                for ((key, value) in eventNames.extraEventNames) {
                    // Extra keys matching a known event's name reuse that event, overwriting any
                    // standard payload set above; others become Custom, e.g. key "foo" becomes
                    // Custom("foo").
                    events[TrackingEvent.events.firstOrNull { it.name == key } ?: TrackingEvent.Custom(
                        key
                    )] = EventPayload(value)
                }
            }

            val eventsMap = persistentMapOf<TrackingEvent, EventPayload>().mutate {
                it.putAll(events)
            }

            TrackData.Element(
                data.tableName,
                data.commonPayload,
                eventsMap
            )
        }.orEmpty().toImmutableList()
    }
}
