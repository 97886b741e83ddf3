package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How a row of tag pills is laid out: at most [maxLines] lines, optionally expandable to all. */
data class PillConfig(
    @Expose
    @SerializedName("max_lines")
    val maxLines: Int? = null,
    @Expose
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
) : Serializable
