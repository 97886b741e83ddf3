/*
 * Event key whose value is this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

object DismissEventKey : EventKey {
    override fun getKey(): String {
        return DismissEventKey::class.java.canonicalName
    }
}
