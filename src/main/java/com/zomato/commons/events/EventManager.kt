package com.zomato.commons.events

import androidx.lifecycle.Observer

/**
 * Posts and listens on [EventBus]. View models take an instance so it can be replaced; the companion is
 * the shared one.
 */
open class EventManager {

    open fun post(event: BusEvent) = EventBus.post(event)

    open fun postEvent(event: BusEvent) = EventBus.post(event)

    open fun addObserver(key: EventKey, observer: Observer<*>) = EventBus.subscribe(key, observer)

    /** A null observer drops every observer of the key. */
    open fun removeObserver(key: EventKey, observer: Observer<*>?) = EventBus.unsubscribe(key, observer)

    companion object : EventManager()
}
