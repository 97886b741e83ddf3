package com.library.zomato.jumbo2.tables

/** The event name of a debug row whose builder was never given one. */
class DefaultEventName : AppDebugEventsTracking.EventName {
    override val eventName: String = "EVENT_NAME_UNSPECIFIED"
}
