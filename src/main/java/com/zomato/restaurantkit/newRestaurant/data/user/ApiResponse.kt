package com.zomato.restaurantkit.newRestaurant.data.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ZComment
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.io.Serializable

/**
 * A plain answer of the upload endpoints: status and message. [response] gives it in the shape the
 * upload tasks read, status first ("success" or "failed"), then the message.
 */
class ApiResponse : Serializable {
    @Expose @SerializedName("status") var status: String? = null
    @Expose @SerializedName("message") var message: String? = null

    val response: Array<Any?>
        get() = arrayOf(status ?: FAILED, message)

    /**
     * An answer that also carries what the action changed (the comment, restaurant, photo or review);
     * [response] appends it after status and message when it is present.
     */
    class Container : Serializable {
        @Expose @SerializedName("status") var status: String? = null
        @Expose @SerializedName("message") var message: String? = null
        @Expose @SerializedName("comment") var comment: ZComment? = null
        @Expose @SerializedName("restaurant") var restaurant: Restaurant? = null
        @Expose @SerializedName("photo") var photo: ZPhotoDetails? = null
        @Expose @SerializedName("review") var review: Review? = null

        val response: Array<Any?>
            get() {
                val payload = comment ?: restaurant ?: photo ?: review
                return if (payload != null) arrayOf(status ?: FAILED, message, payload) else arrayOf(status ?: FAILED, message)
            }
    }

    companion object {
        const val FAILED = "failed"
    }
}
