/*
 * Holds the top and bottom corner radii, as floats, for the CSAO overlay.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Null means the JSON omitted that radius; the two values are set independently.
 */
data class CSAOCornerRadiusData(
        @field:Expose
        @field:SerializedName("top_radius")
        val topRadius: Float? = null,
        @field:Expose
        @field:SerializedName("bottom_radius")
        val bottomRadius: Float? = null
) : Serializable
