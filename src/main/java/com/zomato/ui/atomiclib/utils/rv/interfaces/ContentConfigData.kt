/*
 * Serializable, Gson-mapped pair of an optional background gradient read from "bg_gradient" and an
 * optional border read from "border_data"; both default to null.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

data class ContentConfigData(
    @Expose
    @SerializedName("bg_gradient")
    val contentBgGradient: GradientColorData? = null,

    @Expose
    @SerializedName("border_data")
    val contentBorderData: Border? = null
) : Serializable
