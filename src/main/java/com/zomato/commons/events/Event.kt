package com.zomato.commons.events

/** A [BusEvent] as posted through [EventManager]. */
class Event @JvmOverloads constructor(key: EventKey, data: Any? = null) : BusEvent(key, data)
