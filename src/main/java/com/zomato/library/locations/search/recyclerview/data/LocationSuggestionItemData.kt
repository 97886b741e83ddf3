package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The "show more" row of a collapsed location list (view type 16): its title, the row's colour
 * and spacing resources, and whether the list it toggles is expanded.
 */
class LocationSuggestionItemData(
    val title: TextData? = null,
    // A colour resource; null keeps the row's current background.
    val backgroundColor: Int? = null,
    // Dimension resources; null falls back to the femto spacing.
    val titlePadding: Int? = null,
    val bottomSpacing: Int? = null,
    var isSelected: Boolean? = null
) : RecyclerViewItemData {

    override val type: Int
        get() = 16

    /**
     * Equality compares only the title, so rows that differ just in styling or state count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocationSuggestionItemData
        return title == other.title
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0
}
