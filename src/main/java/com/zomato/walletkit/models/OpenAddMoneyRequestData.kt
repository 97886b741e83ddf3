package com.zomato.walletkit.models

/** Opens adding money to the wallet, once or as automatic top-ups, starting from amount. */
data class OpenAddMoneyRequestData(
    val flowType: FLOW_TYPE = FLOW_TYPE.ADD_MONEY,
    val amount: String = "0",
    override val source: String? = null,
    override val additionalParams: String? = null,
) : BaseMoneyRequestData(source, additionalParams) {

    enum class FLOW_TYPE {
        ADD_MONEY,
        AUTO_ADD_MONEY,
    }
}
