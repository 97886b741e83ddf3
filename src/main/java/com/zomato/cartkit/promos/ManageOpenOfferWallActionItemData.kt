package com.zomato.cartkit.promos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The cart's "open_offer_wall" action: the body the offer wall posts when it loads its offers
 * for this cart; absent, the wall loads without one.
 */
data class ManageOpenOfferWallActionItemData(
    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,
) : ActionData
