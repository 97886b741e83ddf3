/*
 * Mirrors edits in a plain form field into the view's textFieldData. It strips one leading zero,
 * keeps the cursor at the end and reruns validation against errorText. It then reports the field
 * to the interaction through handleFormField and refreshes the selectable title.
 */
package com.zomato.walletkit.wallet.cart

import android.text.Editable
import android.text.TextWatcher

class CartFormFieldTextWatcher(private val inputView: ZWalletCartInputView) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val s = charSequence.toString().trim()
        s?.let {
            // A leading zero is dropped from the entered value
            val updatedText = if (it.startsWith("0")) s.substring(1) else it
            if (it != updatedText) inputView.setInputText(updatedText)
            inputView.data?.textFieldData?.text?.setText(updatedText)
            inputView.moveCursorToEnd()
            inputView.errorText?.let {
                with(inputView) {
                    it.showValidationError(inputView.data?.textFieldData, null)
                }
            }
            // This tests the trimmed text before stripping, so typing "05" skips handleFormField
            // on this pass.
            if (!it.startsWith("0")) {
                inputView.data?.textFieldData?.let { inputView.interaction?.handleFormField(it) }
            }
            inputView.updateSelectableTitle()
        }
    }

    override fun afterTextChanged(p0: Editable?) = Unit
}
