package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of long-click events on list items. */
object LongClickHandler : EventKey {
    override fun getKey(): String? = LongClickHandler::class.java.canonicalName
}
