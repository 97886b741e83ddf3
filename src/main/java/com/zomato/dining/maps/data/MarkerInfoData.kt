/*
 * Holds a marker's visual details as Gson reads them from JSON: icon, title, image, background
 * color and border color, plus whatever it inherits from BaseTrackingData.
 */
package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The JSON key "border_color" fills strokeColor. Every field is nullable and stays null when its
 * key is absent. DiningMarkerData holds this object in markerInfo, and both classes implement
 * Serializable.
 */
data class MarkerInfoData(

        @SerializedName("icon")
        @Expose
        var icon: IconData? = null,

        @SerializedName("title")
        @Expose
        var title: TextData? = null,

        @SerializedName("image")
        @Expose
        var image: ImageData? = null,

        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,

        @SerializedName("border_color")
        @Expose
        var strokeColor: ColorData? = null
) : BaseTrackingData(), Serializable
