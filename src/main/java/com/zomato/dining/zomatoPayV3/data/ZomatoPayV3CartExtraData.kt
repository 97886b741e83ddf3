package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Cart settings that are not snippets. paymentConfirmActionItemData is filled from the payment
 * confirmation call, and when set it runs before the order is placed.
 */
data class ZomatoPayV3CartExtraData(
    @Expose @SerializedName("hide_payment_button") val hidePaymentButton: Boolean? = null,
    @Expose @SerializedName("update_location") val updateLocation: Int? = null,
    @Expose @SerializedName("toast") val toast: TextData? = null,
    @Expose @SerializedName("processing_payment_title") val processingPaymentTitle: TextData? = null,
    @Expose @SerializedName("payment_confirm_action") var paymentConfirmActionItemData: ActionItemData? = null,
) : Serializable
