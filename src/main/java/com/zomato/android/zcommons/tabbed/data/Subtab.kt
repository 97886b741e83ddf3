package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/** One sub tab of a home tab: its id and the type of page it opens. */
data class Subtab(
    val id: String? = null,
    val pageTypeEnum: String? = null,
) : Serializable
