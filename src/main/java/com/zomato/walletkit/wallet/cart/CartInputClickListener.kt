/*
 * On a tap, makes the input field's cursor visible and touch-focusable, then reports the click to
 * the interaction with the field's current focus and a focus callback bound to the view.
 */
package com.zomato.walletkit.wallet.cart

import android.view.View

internal class CartInputClickListener(private val inputView: ZWalletCartInputView) : View.OnClickListener {
    override fun onClick(view: View?) {
        inputView.inputField?.editText?.isCursorVisible = true
        inputView.inputField?.editText?.isFocusableInTouchMode = true
        val interaction = inputView.interaction
        interaction?.onEditTextClicked(
            inputView.inputField?.editText?.hasFocus(),
            ZWalletCartInputViewFocusCallback(inputView)
        )
    }
}
