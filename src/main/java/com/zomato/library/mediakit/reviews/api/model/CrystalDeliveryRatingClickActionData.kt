package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Opens the delivery rating on the order's crystal page, on the tab with this id. */
data class CrystalDeliveryRatingClickActionData(
    @Expose @SerializedName("tab_id") val tabId: String? = null
) : Serializable
