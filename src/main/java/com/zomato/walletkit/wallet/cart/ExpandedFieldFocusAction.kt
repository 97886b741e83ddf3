/*
 * Callback that focuses the view's expanded amount field and raises the soft keyboard.
 */
package com.zomato.walletkit.wallet.cart

private class ExpandedFieldFocusAction(private val view: ZWalletCartInputView) : () -> Unit {
    override fun invoke() {
        ZWalletCartInputView.showKeyboard(view.expandedTextField)
    }
}
