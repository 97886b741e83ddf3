package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the stepper action that updates an item's shown total: the price of one unit and
 * the text before the amount (a currency sign).
 */
data class UpdatePriceActionData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("unit_price") val unitPrice: Double? = null,
    @Expose @SerializedName("prefix_text") val prefixText: String? = null,
) : ActionData
