/*
 * Pairs a cart item's item_config with its data payload, both parsed by Gson and left null when
 * their keys are absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Unlike the cart config classes it does not declare Serializable, and both properties are vals,
 * so changes go through copy().
 */
data class BaseCartItemSnippetData(
        @field:Expose
        @field:SerializedName("item_config")
        val itemConfig: BaseOrderItemData? = null,
        @field:Expose
        @field:SerializedName("data")
        val data: CartItemSnippetDataType1? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper
