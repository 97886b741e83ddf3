/*
 * Holds an optional title and subtitle read from the JSON keys "title" and "subtitle". Both
 * default to null when a key is missing, and the class is Serializable.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnfilteredSearchResultsConfigData(
    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null

) : Serializable
