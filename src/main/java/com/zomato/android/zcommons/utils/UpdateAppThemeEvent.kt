package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a change of the app theme. */
object UpdateAppThemeEvent : EventKey {
    override fun getKey(): String? = UpdateAppThemeEvent::class.java.canonicalName
}
