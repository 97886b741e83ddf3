package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key asking a form listing page to load again, with the post body its payload carries.
object RefreshPageEvent : EventKey {
    override fun getKey(): String {
        return RefreshPageEvent::class.java.canonicalName
    }
}
