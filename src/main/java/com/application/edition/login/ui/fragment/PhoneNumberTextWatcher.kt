/*
 * Copies the typed phone number into the sheet's view model after each edit. It also enables
 * submit and caps the input length based on the selected country code.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class PhoneNumberTextWatcher(@JvmField val fragment: LoginBottomSheetFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.phoneNumber = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Not in use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With country code "91", the button is enabled only at exactly 10 characters. The
        // 10-character filter is applied once length reaches 10: at 9 it is disabled and
        // unfiltered, and at 10 it is enabled and blocks further typing. Any other code needs just
        // one character. Assigning the array replaces all existing filters.
        val length = s?.length ?: 0
        val isIndian: Boolean = fragment.viewModel.countryCode == "91"
        fragment.binding.submitButton.button?.isEnabled = if (isIndian) length == 10 else length > 0
        fragment.binding.phoneNumberEditText.apply {
            filters = if (isIndian && length >= 10) {
                arrayOf(InputFilter.LengthFilter(10))
            } else {
                arrayOf()
            }
        }
    }

}
