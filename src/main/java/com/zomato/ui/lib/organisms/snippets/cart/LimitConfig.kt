/*
 * Pairs a max_quantity number with a max_limit_action payload, both nullable and parsed by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * It must be Serializable because InterstitialItemConfig, itself Serializable, holds it in a
 * field; maxQuantity is a var, so it can change after parsing.
 */
data class LimitConfig(
        @field:Expose
        @field:SerializedName("max_quantity")
        var maxQuantity:Int? = null,
        @field:Expose
        @field:SerializedName("max_limit_action")
        val maxLimitAction: ActionItemData? = null


) : Serializable
