/*
 * Treats the keyboard Done action as a tap on the checkbox right button and consumes it by
 * returning true; every other editor action returns false, so default handling goes ahead.
 */
package com.zomato.walletkit.wallet.cart

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class CartInputEditorActionListener(private val inputView: ZWalletCartInputView) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inputView.checkboxRightButton.performClick()
            return true
        }
        return false
    }
}
