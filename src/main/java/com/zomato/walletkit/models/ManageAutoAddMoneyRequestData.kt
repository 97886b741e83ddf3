/*
 * Auto-add-money request that passes its source and additional params to BaseMoneyRequestData.
 */
package com.zomato.walletkit.models

data class ManageAutoAddMoneyRequestData(
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams)
