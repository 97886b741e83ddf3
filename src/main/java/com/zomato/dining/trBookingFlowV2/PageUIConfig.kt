/*
 * Holds page styling parsed by Gson: two background colors and a top corner radius.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * All fields default to null, so a key missing from the JSON reads as null.
 */
data class PageUIConfig(

    @Expose
    @SerializedName("page_bg_color")
    var pageBgColor: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("top_radius")
    var topRadius: Int? = null

): Serializable
