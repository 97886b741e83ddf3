package com.zomato.android.zcommons.tabbed.data

/** The home tabs a tab host can be asked for, each by its id. */
enum class TabEnum(private val id: String) {
    TAB_TYPE_ZOMATO_LIVE("zomato_live");

    fun getId(): String = id
}
