package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One address form layout: its id and the fields it shows. */
data class FieldTemplate(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("fields") var fields: List<Field>? = null,
) : Serializable
