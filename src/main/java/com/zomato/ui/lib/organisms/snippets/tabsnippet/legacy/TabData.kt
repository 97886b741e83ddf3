package com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy

import java.io.Serializable

/**
 * What an older tab layout shows for one tab: its position, title, and an optional icon (an icon
 * font code), subtitle and badge text. Built by the pager adapter, not parsed from the server.
 */
data class TabData(
    val position: Int,
    val title: String?,
    val icon: String? = null,
    val subtitle: String? = null,
    val badgeText: String? = null,
) : Serializable {

    /** A pager adapter that can describe each of its tabs; tab layouts require their adapter to be one. */
    interface TabDataAdapter {
        fun getTabData(position: Int): TabData
    }

    /** The name pager adapters implement; the same contract as [TabDataAdapter]. */
    interface TabDataProvider : TabDataAdapter
}
