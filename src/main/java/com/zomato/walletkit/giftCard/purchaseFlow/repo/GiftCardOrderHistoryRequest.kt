/*
 * Gson request body for order history; fetchOrderHistory sets fresh_call and postback_data
 * together, and postBackParams defaults to an empty string rather than null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftCardOrderHistoryRequest(
    @Expose
    @SerializedName("fresh_call")
    val freshCall: Int?,

    @Expose
    @SerializedName("postback_data")
    val postBackParams: String? = "",

    @Expose
    @SerializedName("source")
    val source: String? = null
) : Serializable
