package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * A restaurant post (a TITLE_TAGS_LIST item): its title, date and tags; the first tag is shown.
 */
data class RestaurantPostItemData(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("date")
    @Expose
    val date: String? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,
) : Serializable
