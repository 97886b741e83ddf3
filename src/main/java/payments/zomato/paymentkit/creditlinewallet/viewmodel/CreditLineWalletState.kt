package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * A state of the credit line sign-up page: its content (SignUpPageState) or the sign-up action
 * (SignUpActionState). The mappers build them through the names below; Loading is shared.
 */
sealed class CreditLineWalletState {

    companion object {
        fun Success(data: CreditLineInfo): CreditLineWalletState = SignUpPageState.Loaded(data)

        fun Success(linkedWallet: ZWallet, message: String?): CreditLineWalletState =
            SignUpActionState.Success(linkedWallet, message)

        // Getters, not stored values: the states are subclasses, so storing them here would read them
        // while this class is still being initialised.
        val Error: CreditLineWalletState get() = SignUpPageState.Error

        fun Error(message: String): CreditLineWalletState = SignUpActionState.Failure(message)

        val Loading: CreditLineWalletState get() = SignUpPageState.Loading
    }
}
