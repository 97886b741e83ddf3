/*
 * Holds one batch of list items to show, whether the list should scroll back to the top, and a
 * dark-mode flag that is off by default.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

data class CuratedData(
    val list: List<RecyclerViewItemData>,
    val scrollToTop: Boolean,
    val isDarkModeEnabled: Boolean = false
)
