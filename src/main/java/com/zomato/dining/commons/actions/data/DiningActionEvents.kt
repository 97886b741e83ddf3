package com.zomato.dining.commons.actions.data

import com.zomato.commons.events.EventKey

/** Bus key of the actions dining screens send each other, such as a submitted form. */
object DiningActionEvents : EventKey {
    // Callers register under DiningActionEvents.KEY.
    val KEY: EventKey get() = this

    override fun getKey(): String? = DiningActionEvents::class.java.canonicalName
}
