package com.zomato.restaurantkit.newRestaurant.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A collection (curated list of restaurants) a user can pick on the restaurant page.
 */
data class CollectionData(
    @Expose
    @SerializedName("collection_id")
    val collectionId: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
) : Serializable
