package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.wallets.ZWallet

/** The sign-up action: the linked wallet (with the server's message), a failure, or loading. */
sealed interface SignUpActionState {
    data class Success(val linkedWallet: ZWallet, val message: String?) : CreditLineWalletState(), SignUpActionState

    data class Failure(val message: String) : CreditLineWalletState(), SignUpActionState

    companion object {
        val Loading: SignUpActionState get() = SignUpPageState.Loading
    }
}
