/*
 * Supplies an event key equal to this object's canonical Java class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

object ClassNameKeyProvider: EventKey {
    override fun getKey(): String {
        return ClassNameKeyProvider::class.java.canonicalName
    }
}
