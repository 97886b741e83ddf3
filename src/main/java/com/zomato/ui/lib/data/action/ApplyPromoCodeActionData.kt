package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Payload of "apply_promo_code": the voucher the cart should apply. */
data class ApplyPromoCodeActionData(
    @SerializedName("voucher_code")
    @Expose
    val voucherCode: String? = null,
) : ActionData
