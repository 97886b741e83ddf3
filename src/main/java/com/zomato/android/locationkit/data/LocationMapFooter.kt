/*
 * Holds a map footer's display data: a type string, title and subtitle texts and a background
 * colour, each nullable and read by Gson from its snake_case JSON key.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class LocationMapFooter(

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

) : Serializable
