package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

/** Posted once a click action that had to wait for another screen (login first) has run. */
object ClickActionSuccessEvent : EventKey {
    override fun getKey(): String = "ClickActionSuccessEvent"
}
