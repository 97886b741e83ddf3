package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the snippet container under the page header is shaped: rounded top corners and padding.
 */
data class OrpConfig(
    @SerializedName("should_round_corner_in_header")
    @Expose
    val shouldRoundCornerInHeader: Boolean? = null,
    @SerializedName("top_radius")
    @Expose
    val topRadius: Float? = null,
    @SerializedName("should_add_padding_in_header")
    @Expose
    val shouldAddPaddingInHeader: Boolean? = null
) : Serializable
