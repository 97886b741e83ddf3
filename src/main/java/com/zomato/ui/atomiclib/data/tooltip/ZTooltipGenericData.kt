package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The content of a tooltip: its type ("tooltip_type_1" ...) and the data of that type.
 */
data class ZTooltipGenericData(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("data")
    val data: Any? = null
) : Serializable
