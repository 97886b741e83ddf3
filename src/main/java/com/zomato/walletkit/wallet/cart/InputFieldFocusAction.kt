/*
 * Callback that focuses the view's main amount field and raises the soft keyboard.
 */
package com.zomato.walletkit.wallet.cart

private class InputFieldFocusAction(private val view: ZWalletCartInputView) : () -> Unit {
    override fun invoke() {
        ZWalletCartInputView.showKeyboard(view.inputField)
    }
}
