/*
 * Serializable holder for a recommendation state, title and subtitle. Gson replaces the defaults
 * of 0 and empty strings only for keys present in the JSON.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRecommendation: Serializable {

    @SerializedName("state")
    @Expose
    var state = 0

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("subtitle")
    @Expose
    var subtitle = ""
}
