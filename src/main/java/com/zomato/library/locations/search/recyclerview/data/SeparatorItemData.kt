package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerItemData

/**
 * View type 12; every separator equals every other because it holds no state.
 */
class SeparatorItemData : RecyclerItemData {
    override fun getType(): Int = 12

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }
        return true
    }
}
