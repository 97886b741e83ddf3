/*
 * Gson model pairing display text with a deeplink. With no defaults declared, Gson leaves absent
 * keys null.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChainText(
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("deeplink") val deeplink: String?
) : Serializable
