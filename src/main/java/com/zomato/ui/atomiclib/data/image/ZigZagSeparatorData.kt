/*
 * Serializable holder of three optional values (radius, width, height), each staying null unless
 * Gson finds its serialized key in the input.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZigZagSeparatorData(
    @Expose
    @SerializedName(value = "radius")
    val radius: Float? = null,
    @Expose
    @SerializedName(value = "width")
    val width: Int? = null,
    @Expose
    @SerializedName(value = "height")
    val height: Int? = null

) : Serializable
