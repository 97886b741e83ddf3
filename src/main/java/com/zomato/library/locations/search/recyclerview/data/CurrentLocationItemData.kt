/*
 * Holds no content and reports type 2; equals accepts any other instance of exactly this class, so
 * all instances compare equal.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

class CurrentLocationItemData : RecyclerViewItemData {

    override val type: Int get() = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }
}
