package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of a failed report-an-error call: [Container.response] holds the status and the
 * message to show, in that order.
 */
class ErrorApiResponse {

    class Container(
        @Expose @SerializedName("response") val response: Array<String?>? = null,
    )
}
