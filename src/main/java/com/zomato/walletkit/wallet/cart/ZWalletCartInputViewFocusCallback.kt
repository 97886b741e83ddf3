package com.zomato.walletkit.wallet.cart

import android.view.inputmethod.InputMethodManager

/**
 * Run by the cart's view model when the amount field is tapped and should take input: focuses
 * the field and opens the keyboard; answers whether the keyboard was shown.
 */
class ZWalletCartInputViewFocusCallback(private val inputView: ZWalletCartInputView) : () -> Any {
    override fun invoke(): Any {
        val editText = inputView.inputField?.editText ?: return false
        editText.requestFocus()
        val keyboard = editText.context.getSystemService(InputMethodManager::class.java) ?: return false
        return keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
