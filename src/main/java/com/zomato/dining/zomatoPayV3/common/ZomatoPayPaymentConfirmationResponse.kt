package com.zomato.dining.zomatoPayV3.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The dialog to confirm before paying, as an action to run ahead of placing the order. */
class ZomatoPayPaymentConfirmationResponse(
    @Expose @SerializedName("action") private val actionItemData: ActionItemData? = null
) : Serializable {
    fun getActionItemData(): ActionItemData? = actionItemData
}
