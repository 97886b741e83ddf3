/*
 * An ActionData payload parsed by Gson, carrying address and tab ids, a source and two string
 * fields for delivery instructions.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Only the last two fields are var, so they can be reassigned after parsing; the other three are
 * fixed once built.
 */
data class DeliveryInstructionAction(
        @Expose @SerializedName("address_id") val addressId: String? = null,
        @Expose @SerializedName("tab_id") val tabId: String? = null,
        @Expose @SerializedName("source") val source: DeliveryInstructionDataSource? = null,
        @Expose @SerializedName("delivery_instruction_postback_params") var deliveryInstructionPostBackParams: String? = null,
        @Expose @SerializedName("delivery_instruction_v2") var deliveryInstructionV2Data: String? = null
) : ActionData
