/*
 * Supplies an event key whose value is this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// com.application.zomato.eduikit.utils.ClickEventKey
internal object ClickEventKey : EventKey {
    override fun getKey(): String {
        return ClickEventKey::class.java.canonicalName
    }
}
