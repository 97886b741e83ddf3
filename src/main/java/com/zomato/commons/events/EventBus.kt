package com.zomato.commons.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide event bus: screens subscribe a LiveData observer under an [EventKey] and get every
 * [BusEvent] posted under that key, always on the main thread. It is also the shared [EventManager]
 * that view models take. Sticky events are kept (the last one per
 * key) and handed to observers that subscribe later.
 */
object EventBus : EventManager() {

    private val observers = ConcurrentHashMap<EventKey, CopyOnWriteArrayList<Observer<*>>>()
    private val stickyEvents = ConcurrentHashMap<EventKey, BusEvent>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** A listener written as a lambda over the event. */
    fun interface EventListener : Observer<BusEvent>

    /** The bus itself, for callers that reach it through an instance. */
    @JvmField
    val bus: EventBus = this

    @JvmStatic
    val instance: EventBus
        get() = this

    @JvmStatic
    fun getDefault(): EventBus = this

    @JvmStatic
    fun subscribe(key: EventKey, observer: Observer<*>) {
        observers.getOrPut(key) { CopyOnWriteArrayList() }.addIfAbsent(observer)
        stickyEvents[key]?.let { deliver(observer, it) }
    }

    @JvmStatic
    fun unsubscribe(key: EventKey, observer: Observer<*>?) {
        if (observer == null) {
            observers.remove(key)
        } else {
            observers[key]?.remove(observer)
        }
    }

    @JvmStatic
    fun register(key: EventKey, observer: Observer<*>) = subscribe(key, observer)

    @JvmStatic
    fun unregister(key: EventKey, observer: Observer<*>?) = unsubscribe(key, observer)

    override fun addObserver(key: EventKey, observer: Observer<*>) = subscribe(key, observer)

    override fun removeObserver(key: EventKey, observer: Observer<*>?) = unsubscribe(key, observer)

    override fun post(event: BusEvent) {
        val listeners = observers[event.key] ?: return
        listeners.forEach { deliver(it, event) }
    }

    @JvmStatic
    fun send(event: BusEvent) = post(event)

    @JvmStatic
    fun publish(event: BusEvent) = post(event)

    @JvmStatic
    fun postSticky(event: BusEvent) {
        stickyEvents[event.key] = event
        post(event)
    }

    @JvmStatic
    fun removeStickyEvent(key: EventKey) {
        stickyEvents.remove(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(observer: Observer<*>, event: BusEvent) {
        val target = observer as Observer<Any?>
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onChanged(event)
        } else {
            mainHandler.post { target.onChanged(event) }
        }
    }
}
