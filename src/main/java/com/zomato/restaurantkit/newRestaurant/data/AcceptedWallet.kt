/*
 * Gson model of one accepted wallet with an image and a name, both readable from outside and null
 * when absent from the JSON.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AcceptedWallet : Serializable {
    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set
}
