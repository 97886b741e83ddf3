/*
 * Keeps the login bottom sheet in step with the phone-number field as the user types.
 * onTextChanged restyles the action button (grey when the text is empty, white with darker text
 * otherwise), and afterTextChanged copies the text into viewModel.phoneNumber, which the resend
 * branch of FragmentClickListener checks.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getColor

class PhoneNumberTextWatcher2(val bottomSheet: LoginPhoneNumberInputBottomSheet) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        charSequence.toString().let {
            if (it.isEmpty()) {
                bottomSheet.binding.actionButton.apply {
                    setButtonColorData(bottomSheet.greyColorData)
                    setTextColor(getColor(R.color.sushi_grey_700))
                }
            } else {
                bottomSheet.binding.actionButton.apply {
                    setButtonColorData(bottomSheet.whiteColorData)
                    setTextColor(getColor(R.color.sushi_grey_900))
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // The view model gets the full text after every edit, so it always matches the field.
        bottomSheet.viewModel.phoneNumber = editable.toString()
    }
}
