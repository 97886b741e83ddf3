package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The short form of a restaurant passed between screens: its id and name. */
open class RestaurantCompact : Serializable {
    @Expose @SerializedName("id") var id: Int = 0
    @Expose @SerializedName("name") var name: String? = null
}
