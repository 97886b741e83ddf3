/*
 * Keeps the login view model's phone number in step with the phone field and, on each edit,
 * decides whether the login button is enabled and whether the field's length is capped, based on
 * the country code held by the view model.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class PhoneTextWatcher(
    val fragment: LoginFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.phoneNumber =
            editable.toString()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        position: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val phoneLength = charSequence?.length ?: 0

        val isCode91 =
            fragment.viewModel.countryCode == "91"

        // With code "91" the button is enabled only at exactly 10 characters, so 9 leaves it off;
        // any other code needs at least one character.
        fragment.binding!!.loginButton.button?.isEnabled =
            if (isCode91) phoneLength == 10 else phoneLength > 0

        // The 10-character cap is applied only once the field reaches 10, so further typing stops
        // there; below 10, or with another code, the filters are cleared.
        fragment.binding!!.phoneInput.filters =
            if (isCode91 && phoneLength >= 10) arrayOf(InputFilter.LengthFilter(10))
            else arrayOf()
    }
}
