/*
 * Event key object whose key is its own canonical Java class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

object CanonicalKeyEvent : EventKey {
    override fun getKey(): String =
        CanonicalKeyEvent::class.java.canonicalName
}
