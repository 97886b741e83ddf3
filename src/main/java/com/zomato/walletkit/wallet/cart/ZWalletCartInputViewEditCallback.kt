package com.zomato.walletkit.wallet.cart

import android.view.inputmethod.InputMethodManager

/**
 * Run by the cart's view model when the expanded field (made editable by the tap) should take
 * input: focuses it and opens the keyboard; answers whether the keyboard was shown.
 */
class ZWalletCartInputViewEditCallback(private val inputView: ZWalletCartInputView) : () -> Any {
    override fun invoke(): Any {
        val editText = inputView.expandedTextField.editText ?: return false
        editText.requestFocus()
        val keyboard = editText.context.getSystemService(InputMethodManager::class.java) ?: return false
        return keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
