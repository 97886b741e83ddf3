package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of general events of listing screens. */
object GenericEvents : EventKey {
    override fun getKey(): String? = GenericEvents::class.java.canonicalName
}
