/*
 * Mutable title and url pair read from JSON, with data-class equality and copy.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShareData(
    @SerializedName("title") @Expose var title: String?,
    @SerializedName("url") @Expose var url: String?
)
