/*
 * Describes a "see more" button row of view type 14 less 8, that is 6, with an optional title,
 * background colour and border colour. As a data class, it compares all three fields.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

data class SeeMoreButtonData(
    val title: TextData? = null,
    val bgColor: ColorData? = null,
    val borderColor: ColorData? = null
) : RecyclerViewItemData {
    override val type: Int get() = 6
}
