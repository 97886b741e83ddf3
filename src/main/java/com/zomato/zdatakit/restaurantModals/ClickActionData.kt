package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What tapping a review tag does: its action type and, for a deeplink, where it goes. */
open class ClickActionData : Serializable {
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("deeplink") var deeplink: DeepLinkData? = null

    class DeepLinkData : Serializable {
        @Expose @SerializedName("url") var url: String? = null
    }
}
