/*
 * Reacts to edits in the expanded amount field of a ZWalletCartInputView, and only onTextChanged
 * does any work. It shows a cross end icon while the trimmed text is non-empty and strips one
 * leading zero. It then copies the text into the view's data model, moves the cursor to the end
 * and reruns validation. Last, it enables the checkbox right button only for non-empty, valid
 * input and refreshes the selectable title.
 */
package com.zomato.walletkit.wallet.cart

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class CartAmountTextWatcher(private val inputView: ZWalletCartInputView) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, i1: Int, i2: Int) {
        val s = charSequence.toString().trim()

        // Text made only of spaces trims to empty, so it also clears the end icon.
        if (s.length == 0) {
            with(inputView) { expandedTextField?.inputEditText?.setEndDrawable(null, null) }
        } else {
            with(inputView) {
                expandedTextField?.inputEditText?.setEndDrawable(
                    R.string.icon_cross_filled,
                    ViewUtils2.resolveColorToken(
                        inputView.context,
                        ColorToken.COLOR_TEXT_QUATERNARY
                    )
                )
            }
        }

        s?.let {
            // A leading zero is dropped from the entered amount
            val updatedText = if (it.startsWith("0")) s.substring(1) else it
            // Only one zero is stripped per call, so "007" becomes "07" here; the field is
            // rewritten only when a zero was actually removed.
            if (it != updatedText) inputView.setInputText(updatedText)
            inputView.data?.checkboxContainerData?.expandedContainerData?.textFieldData?.text?.setText(
                updatedText
            )
            inputView.expandedTextField?.inputEditText?.setSelection(
                inputView.expandedTextField?.inputEditText?.text?.length ?: 0
            )
            inputView.expandedErrorText?.let {
                with(inputView) {
                    it.showValidationError(
                        inputView.data?.checkboxContainerData?.expandedContainerData?.textFieldData, true
                    )
                }
            }
            // Elvis binds tighter than &&, so a null isValid counts as valid and only the
            // emptiness check can disable the button.
            inputView.checkboxRightButton.isEnabled =
                !(inputView.expandedTextField?.inputEditText?.text.isNullOrEmpty())
                        && inputView.data?.checkboxContainerData?.expandedContainerData?.textFieldData?.isValid ?: true
            inputView.updateSelectableTitle()
        }
    }

    override fun afterTextChanged(p0: Editable?) = Unit
}
