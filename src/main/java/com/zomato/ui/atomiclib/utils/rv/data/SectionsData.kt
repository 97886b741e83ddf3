package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One section of a staggered layout: how many of the grid's sections it spans across and down,
 * out of [totalSectionCount].
 */
data class SectionsData(
    @Expose
    @SerializedName("id") val id: String? = null,

    @Expose
    @SerializedName("width") val width: Int? = null,

    @Expose
    @SerializedName("height") val height: Int? = null,

    @Expose
    @SerializedName("total_section_count") var totalSectionCount: Int = 1,
) : Serializable
