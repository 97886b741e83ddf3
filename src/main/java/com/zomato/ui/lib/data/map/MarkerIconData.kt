/*
 * Pairs an optional icon with an optional background colour, which Gson reads from the "icon" and
 * "bg_color" JSON keys; either stays null when its key is absent.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

data class MarkerIconData(
        @Expose
        @SerializedName("icon")
        val iconData: IconData?,

        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData?
) : Serializable
