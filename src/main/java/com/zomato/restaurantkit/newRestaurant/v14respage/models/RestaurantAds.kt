package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The ads a restaurant page shows in its RES_ADS section, as snippets.
 */
data class RestaurantAds(
    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>? = null,
) : Serializable
