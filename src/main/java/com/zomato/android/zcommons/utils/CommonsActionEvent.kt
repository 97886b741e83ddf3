package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of an action the commons kit asks its host to run. */
object CommonsActionEvent : EventKey {
    override fun getKey(): String? = CommonsActionEvent::class.java.canonicalName
}
