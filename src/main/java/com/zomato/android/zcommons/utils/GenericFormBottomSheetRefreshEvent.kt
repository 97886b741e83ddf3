package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a refresh of the open form bottom sheet. */
object GenericFormBottomSheetRefreshEvent : EventKey {
    override fun getKey(): String? = GenericFormBottomSheetRefreshEvent::class.java.canonicalName
}
