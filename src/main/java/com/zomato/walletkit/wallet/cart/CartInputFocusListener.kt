/*
 * Tells the view to leave its focused state when the input loses focus; gaining focus is ignored.
 */
package com.zomato.walletkit.wallet.cart

import android.view.View

internal class CartInputFocusListener(private val inputView: ZWalletCartInputView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            inputView.updateFocusState(false)
        }
    }
}
