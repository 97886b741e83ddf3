package com.zomato.commons.events

import androidx.lifecycle.Observer

/** The commons kit's handle on the one [EventBus]. */
object CommonsEventBus {

    @JvmStatic
    fun subscribe(key: EventKey, observer: Observer<*>) = EventBus.subscribe(key, observer)

    @JvmStatic
    fun unsubscribe(key: EventKey, observer: Observer<*>?) = EventBus.unsubscribe(key, observer)

    @JvmStatic
    fun post(event: BusEvent) = EventBus.post(event)
}
