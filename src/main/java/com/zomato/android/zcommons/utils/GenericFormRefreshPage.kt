package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Asks the open generic form bottom sheet to refresh with the posted sheet data. */
object GenericFormRefreshPage : EventKey {
    override fun getKey(): String = "generic_form_refresh"
}
