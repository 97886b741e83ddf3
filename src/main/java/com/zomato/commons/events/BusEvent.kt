package com.zomato.commons.events

/** One event on [EventBus]: the key it is posted under and what it carries. */
open class BusEvent @JvmOverloads constructor(
    @JvmField val key: EventKey,
    @JvmField val data: Any? = null,
) {
    /** The same key, for listeners that switch on the event's type. */
    val type: EventKey
        get() = key

    /** The same data, for listeners that read it as the payload. */
    val payload: Any?
        get() = data

    /** The same data, for listeners that read it as the content. */
    val content: Any?
        get() = data

    override fun toString(): String = "BusEvent(key=${key.getKey()}, data=$data)"
}
