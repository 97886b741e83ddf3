package com.zomato.library.locations.address.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A pair of form values kept together (e.g. a code and its number). */
data class Tuple(
    @Expose @SerializedName("first") val first: String? = null,
    @Expose @SerializedName("second") val second: String? = null
) : Serializable
