/*
 * Marks a plain separator row of view type 12. It has no fields, and any two instances of this
 * class compare equal.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

class SeparatorItemData : RecyclerViewItemData {
    override val type: Int get() = 12

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }
        return true
    }
}
