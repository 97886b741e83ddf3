package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One field of an address form template: a free-text field or the address tag picker. */
data class Field(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("textfield") val textfield: TextField? = null,
    @Expose @SerializedName("location_tag") var locationTag: LocationTag? = null,
) : Serializable
