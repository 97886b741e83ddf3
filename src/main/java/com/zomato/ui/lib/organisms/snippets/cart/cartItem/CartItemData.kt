/*
 * Holds one cart entry that Gson reads from JSON: an id, a quantity and an optional list of
 * groups.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON stays null.
 */
data class CartItemData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("quantity") val quantity: Int? = null,
    @Expose @SerializedName("groups") val groups: ArrayList<CartItemGroupData>? = null
) : UniversalRvData, Serializable
