/*
 * Gson request body naming an order by order_id; the repository leaves retry_count null in
 * fetchOrderSummary but sends 0 or more from getOrderSummary.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftCardOrderDetailRequest(
    @Expose
    @SerializedName("order_id")
    val orderId: String?,

    @Expose
    @SerializedName("retry_count")
    val retryCount: Int? = null,

    @Expose
    @SerializedName("source")
    val source: String? = null
) : Serializable
