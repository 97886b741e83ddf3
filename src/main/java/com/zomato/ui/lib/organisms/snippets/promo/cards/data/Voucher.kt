package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promo voucher as the server sends it: its code (what is applied to the cart), its type, and
 * an optional expiry text. Serializable so it can travel in a bundle.
 */
data class Voucher(
    @Expose @SerializedName("voucher_code") val voucherCode: String? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("expiry") val expiry: String? = null,
) : Serializable
