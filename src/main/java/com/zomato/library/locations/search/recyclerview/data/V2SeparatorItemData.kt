/*
 * Describes a separator row of view type 14 with optional top and bottom padding and an optional
 * line flag. Any two instances compare equal, whatever those fields hold.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

class V2SeparatorItemData(
        val paddingTop: Int? = null,
        val paddingBottom: Int? = null,
        val showLine: Boolean? = null,
) : RecyclerViewItemData {
    override val type: Int get() = 14

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }
        return true
    }
}
