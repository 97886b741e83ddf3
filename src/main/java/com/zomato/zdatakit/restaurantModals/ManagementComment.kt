package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The restaurant management's reply to a review; the endpoint wraps each one in a [Container]. */
class ManagementComment : Serializable {

    class Container : Serializable {
        @Expose @SerializedName("management_comment") private var managementComment: ManagementComment? = null

        fun getManagementComment(): ManagementComment? = managementComment
    }
}
