package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's rating of a restaurant, as the rate endpoint answers it; the answer is wrapped in a [Container]. */
class Rate : Serializable {
    @Expose @SerializedName("rating") var ratingNumber: Double = 0.0
    @Expose @SerializedName("res_id") var resId: Int = 0

    /**
     * The rate endpoint's answer. [response] gives it in the shape the upload tasks read:
     * status (1 on success, 0 otherwise), the server's message, then the rating.
     */
    class Container : Serializable {
        @Expose @SerializedName("status") var status: String? = null
        @Expose @SerializedName("message") var message: String? = null
        @Expose @SerializedName("rate") var rate: Rate? = null

        val response: Array<Any?>
            get() = arrayOf(if ("success".equals(status, ignoreCase = true)) 1 else 0, message, rate ?: Rate())
    }
}
