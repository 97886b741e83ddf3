/*
 * Names a group and lists its items; CartItemData holds groups in turn, so Gson can parse
 * item-to-group nesting of any depth.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.util.ArrayList

data class CartItemGroupData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("items") val items: ArrayList<CartItemData>? = null
) : UniversalRvData, Serializable
