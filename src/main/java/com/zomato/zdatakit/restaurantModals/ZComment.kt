package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.UserCompact
import java.io.Serializable

/** A comment on a review or post; the comments endpoints wrap each one in a [Container]. */
class ZComment : Serializable {
    @Expose @SerializedName("comment_id") var commentId: String? = null
    @Expose @SerializedName("comment") var commentText: String? = null
    @Expose @SerializedName("user") var user: UserCompact? = null
    @Expose @SerializedName("timestamp") var timestamp: String? = null

    class Container : Serializable {
        @Expose @SerializedName("comment") private var comment: ZComment? = null

        fun getComment(): ZComment? = comment
    }
}
