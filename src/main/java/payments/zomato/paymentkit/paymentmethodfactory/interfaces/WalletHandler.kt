package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult
import payments.zomato.paymentkit.wallets.ZWallet

/** Pays with a wallet: its params, its instrument, and what to do first (e.g. top it up). */
interface WalletHandler {
    fun buildWalletParams(paymentRequest: PaymentRequest, zWallet: ZWallet, wallet: ZWallet?): HashMap<String, String>

    fun walletToInstrument(zWallet: ZWallet): PaymentInstrument

    fun getWalletAction(context: Context, zWallet: ZWallet, paymentRequest: PaymentRequest): PaymentActionResult
}
