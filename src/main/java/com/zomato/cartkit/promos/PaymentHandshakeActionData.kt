/*
 * Gson-mapped payment handshake payload with a voucher code, payment SDK data as a string, and
 * success and failure actions. The last two fields have no annotations, so a Gson that requires
 * @Expose skips them.
 */
package com.zomato.cartkit.promos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class PaymentHandshakeActionData(
    @Expose
    @SerializedName("voucher_code")
    var voucherCode: String? = null,
    @Expose
    @SerializedName("sdk_data")
    var paymentSdkData: String? = null,
    @Expose
    @SerializedName("success_action")
    val successActionData: ActionItemData? = null,
    @Expose
    @SerializedName("failure_action")
    val failureActionData: ActionItemData? = null,
    var isManuallyEnteredVoucherCode: Boolean = false,
    val offerId: String? = null
): ActionData
