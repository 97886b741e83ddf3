/*
 * Gson-mapped action payload with a url, a voucher code and the actions to run on success or
 * failure. Each field is marked @Expose and defaults to null.
 */
package com.zomato.cartkit.promos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class FetchPaymentInfoActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("voucher_code")
    val voucherCode: String? = null,
    @Expose
    @SerializedName("success_action")
    val successActionData: ActionItemData? = null,
    @Expose
    @SerializedName("failure_action")
    val failureAction: ActionItemData? = null,
): ActionData
