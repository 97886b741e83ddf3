package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The line between two steps of a timeline: "dashed" or solid, in the given color.
 */
data class ConnectingLink(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("color")
    val color: ColorData? = null
) : Serializable
