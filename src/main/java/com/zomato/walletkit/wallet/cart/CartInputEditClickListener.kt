/*
 * On a tap, makes the expanded text field editable and reports the click to the interaction with
 * the field's current focus and an edit callback bound to the view.
 */
package com.zomato.walletkit.wallet.cart

import android.view.View

internal class CartInputEditClickListener(private val inputView: ZWalletCartInputView) : View.OnClickListener {
    override fun onClick(view: View?) {
        inputView.expandedTextField?.setEditable(true)
        val interaction = inputView.interaction
        interaction?.onEditTextClicked(
            inputView.expandedTextField?.inputEditText?.hasFocus(),
            ZWalletCartInputViewEditCallback(inputView)
        )
    }
}
