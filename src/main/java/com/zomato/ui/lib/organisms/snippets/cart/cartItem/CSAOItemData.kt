/*
 * Describes one CSAO list entry: the item and store it refers to, an optional CSAOOverlayData
 * overlay, and a CartItemData giving the customisation to preselect.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * itemId is the only var, so it alone can be rewritten after parsing; note that storeId is numeric
 * while itemId is a string.
 */
data class CSAOItemData(
        @field:Expose
        @field:SerializedName("item_id")
        var itemId: String? = null,

        @field:Expose
        @field:SerializedName("store_id")
        val storeId: Int? = null,

        @field:Expose
        @field:SerializedName("overlay_data")
        val overlayData: CSAOOverlayData? = null,

        @field:Expose
        @field:SerializedName("customisation_preselection")
        val customisationPreselection: CartItemData? = null
) : UniversalRvData, RvDataHelper
