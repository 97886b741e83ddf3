/*
 * Gson request body for the gift card landing page, carrying only an optional source field.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftCardLandingPageRequest(
    @Expose
    @SerializedName("source")
    val source: String? = null
) : Serializable
