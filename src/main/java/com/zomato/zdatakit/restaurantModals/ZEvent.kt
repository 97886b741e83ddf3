package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An event a restaurant posted to its feed: its title and when it runs, as readable text. */
open class ZEvent : Serializable {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("friendly_timing") var friendlyTiming: String? = null
}
