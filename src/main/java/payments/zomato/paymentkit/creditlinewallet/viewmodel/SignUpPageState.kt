package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo

/** The sign-up page's content: loaded with the credit line's details, failed, or loading. */
sealed interface SignUpPageState {
    data class Loaded(val data: CreditLineInfo) : CreditLineWalletState(), SignUpPageState

    object Error : CreditLineWalletState(), SignUpPageState

    // Both the page and the sign-up action show this one loading state.
    object Loading : CreditLineWalletState(), SignUpPageState, SignUpActionState
}
