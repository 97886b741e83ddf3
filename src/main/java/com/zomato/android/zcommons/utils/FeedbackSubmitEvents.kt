/*
 * Each key here reads as its holder's name, a dot, then the result's name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of feedback submission results. */
object FeedbackSubmitEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "FeedbackSubmitEvents.$name"
    }

    /**
     * SUCCESS reads "FeedbackSubmitEvents.SUCCESS", and Java callers reach it as a static field.
     */
    @JvmField
    val SUCCESS: EventKey = Key("SUCCESS")
}
