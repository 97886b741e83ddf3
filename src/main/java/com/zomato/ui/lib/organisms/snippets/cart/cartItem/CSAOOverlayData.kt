/*
 * Styles the CSAO overlay with a title, background colour, border, and top and bottom corner
 * radii, each parsed from its own JSON key and null when absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Serializable requires every non-transient field type to be serializable too;
 * CSAOCornerRadiusData is, and as a data class it makes equals compare the radii by value.
 */
data class CSAOOverlayData(
        @field:Expose
        @field:SerializedName("title")
        val title: TextData? = null,

        @field:Expose
        @field:SerializedName("bg_color")
        val bgColor: ColorData? = null,

        @field:Expose
        @field:SerializedName("border_data")
        val borderData: Border? = null,

        @field:Expose
        @field:SerializedName("corner_radius_data")
        val cornerRadiusData: CSAOCornerRadiusData? = null
) : Serializable
