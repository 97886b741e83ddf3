package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a request to refresh the generic cart. */
object GenericCartRefreshEventType : EventKey {
    override fun getKey(): String? = GenericCartRefreshEventType::class.java.canonicalName
}
