package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/**
 * The bus key of scratch card events: a card scratched, a page to refresh after it. Every name below
 * is this same key, so screens listening under one get the events posted under another.
 */
object ScratchCardEvents : EventKey {

    override fun getKey(): String? = ScratchCardEvents::class.java.canonicalName

    @JvmField
    val KEY: EventKey = this

    @JvmField
    val EVENT: EventKey = this

    @JvmField
    val DEFAULT: EventKey = this

    @JvmField
    val PAGE_REFRESH: EventKey = this

    @JvmField
    val TRIGGER_DELAYED_REFRESHPAGE_EVENT: EventKey = this

    @JvmField
    val source: EventKey = this
}
