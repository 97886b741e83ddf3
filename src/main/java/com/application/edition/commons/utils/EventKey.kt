/*
 * Supplies the event key as this object's fully qualified class name.
 */
package com.application.edition.commons.utils

import com.zomato.commons.events.EventKeyProvider

object EventKey : EventKeyProvider {
    override fun getKey(): String = EventKey::class.java.canonicalName
}
