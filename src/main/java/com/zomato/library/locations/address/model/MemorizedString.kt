package com.zomato.library.locations.address.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A text value the form may remember for the next address (e.g. the receiver's name). */
data class MemorizedString(
    @Expose @SerializedName("value") val value: String? = null,
    @Expose @SerializedName("is_memorized") val isMemorized: Boolean? = null
) : Serializable
