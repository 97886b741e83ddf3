/*
 * Holds the optional title, subtitle and top image for a no-more-preferred-locations row with type
 * 17. Equals compares exactly these three, and because a data class is final, the is check matches
 * only this class.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

data class NoMorePreferredLocationsData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val topImage: ImageData? = null,
) : RecyclerViewItemData {
    override val type: Int get() = 17

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoMorePreferredLocationsData) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (topImage != other.topImage) return false

        return true
    }

}
