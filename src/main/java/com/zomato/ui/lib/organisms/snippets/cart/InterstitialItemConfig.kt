/*
 * Carries one interstitial item's Gson-parsed settings (id, preselected quantity and a quantity
 * LimitConfig) plus two unannotated price strings.
 */
package com.zomato.ui.lib.organisms.snippets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class InterstitialItemConfig(
        @field:Expose
        @field:SerializedName("id")
        val id:String? = null,
        @field:Expose
        @field:SerializedName("preselection_quantity")
        val preselectionQuantity:Int? = null,
        @field:Expose
        @field:SerializedName("limit_config")
        var limitConfig: LimitConfig? = null,
        var price: String? = null,
        var discountPrice: String? = null

) : BaseTrackingData(), Serializable
