package com.zomato.walletkit.models

/** Opens the gift card claim page; the customer's name is shown on it when given. */
data class OpenGcClaimRequestData(
    override val source: String? = null,
    override val additionalParams: String? = null,
    val customerName: String? = null,
) : BaseMoneyRequestData(source, additionalParams)
