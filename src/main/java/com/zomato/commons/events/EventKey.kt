package com.zomato.commons.events

/** Names a kind of event on [EventBus]; listeners subscribe per key. */
interface EventKey {
    fun getKey(): String?
}
