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
    // Paytm's invoke: the amount (as the bill's amount and the recharge page's price), and the
    // transaction token and merchant id of the order.
    val amount: String? = null,
    val txnToken: String? = null,
    val mid: String? = null,
    val price: String? = null,
) : Serializable
