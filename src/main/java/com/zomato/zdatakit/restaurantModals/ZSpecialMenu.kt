package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A special menu a restaurant posted to its feed: its name, kind, run dates and menu pages. */
open class ZSpecialMenu : Serializable {
    @Expose @SerializedName("text") var text: String? = null
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("friendly_start_date") var friendlyStartDate: String? = null
    @Expose @SerializedName("friendly_end_date") var friendlyEndDate: String? = null
    @Expose @SerializedName("menu_pages") var menuPages: List<RestaurantMenu>? = null
}
