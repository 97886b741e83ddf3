/*
 * Keeps the confirm button in step with the OTP input, re-evaluating it after every edit.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.text.Editable
import android.text.TextWatcher

class OtpTextWatcher(private val sheet: BaseOTPBottomSheet) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Enabled only when the typed length equals numItems; a null editable gives a null length,
        // which never matches.
        sheet.confirmButton.setButtonEnabled(editable?.length == sheet.otpEditText.numItems)
        // Reads the state back from the button; == true treats a null result as disabled.
        BaseOTPBottomSheet.setupButton(sheet.confirmButton, sheet.confirmButton.isButtonEnabled() == true, "solid", "large", "Submit")
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
