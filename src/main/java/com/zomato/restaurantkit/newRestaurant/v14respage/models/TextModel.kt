/*
 * Holds a nullable text string and color string read from the JSON keys text and color, and can be
 * written with Java serialization.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextModel(
    @SerializedName("text")
    @Expose
    val text: String?,

    @SerializedName("color")
    @Expose
    val color: String?
) : Serializable
