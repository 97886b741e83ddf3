package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * Asks the payment page to top up a wallet whose balance is short: which wallet, the amount it
 * must at least hold, and for an external wallet (e.g. Amazon Pay) the page and app that pay.
 */
data class WalletInvokeFlowData(
    val walletType: String? = null,
    val walletServiceType: String? = null,
    val minAmount: String? = null,
    val source: String? = null,
    val trackId: String? = null,
    val orderId: String? = null,
    val payUrl: String? = null,
    val packageName: String? = null,
) : Serializable
