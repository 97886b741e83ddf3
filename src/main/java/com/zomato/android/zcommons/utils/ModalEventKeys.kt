package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of modal screens, such as the filter modal opening or closing. */
object ModalEventKeys {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "ModalEventKeys.$name"
    }

    @JvmField
    val FILTER_MODAL: EventKey = Key("FILTER_MODAL")
}
