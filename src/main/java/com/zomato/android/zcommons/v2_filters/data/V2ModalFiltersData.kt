/*
 * Maps a JSON "modals" array onto a nullable list of FiltersV2DialogObject, which defaults to
 * null.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class V2ModalFiltersData(
    @Expose
    @SerializedName("modals")
    val filtersV2DialogObjectList: List<FiltersV2DialogObject>? = null
) : Serializable
