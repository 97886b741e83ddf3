/*
 * Review action button data. Gson leaves "reviewed" false when the key is absent, but an explicit
 * JSON null sets it to null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewUserActionButtonData : BaseUserActionButtonData() {
    @Expose
    @SerializedName("reviewed")
    var reviewed: Boolean? = false

    @Expose
    @SerializedName("badge")
    var badge: String? = null

}
