/*
 * Money-linking request that adds an optional phone number to the source and params passed to
 * BaseMoneyRequestData.
 */
package com.zomato.walletkit.models

data class OpenMoneyLinkingRequestData(
    val phoneNumber: String? = null,
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams)
