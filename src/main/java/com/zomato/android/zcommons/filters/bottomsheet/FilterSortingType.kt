package com.zomato.android.zcommons.filters.bottomsheet

import java.io.Serializable

/**
 * The sort applied on a listing: the filter id of the applied "sort_by" pill, or [NONE]. The ids
 * come from the server, so the type keeps the id rather than a fixed list of sorts.
 */
data class FilterSortingType(val id: String?) : Serializable {

    companion object {
        @JvmField
        val NONE = FilterSortingType(null)

        @JvmStatic
        fun fromId(id: String?): FilterSortingType = if (id.isNullOrEmpty()) NONE else FilterSortingType(id)
    }
}
