/*
 * Watches the OTP field: onTextChanged keeps the submit button enabled only at exactly four
 * characters, and afterTextChanged submits the code and logs a tap event once four are entered.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents

class OtpTextWatcher(val fragment : OTPFragment) :TextWatcher{
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence?.let{sequence->
            if(sequence.length == 4){
                fragment.binding?.submitButton?.button?.isEnabled = sequence.toString().isNotEmpty()
            }else{
                fragment.binding?.submitButton?.button?.isEnabled = false
            }
        }?: kotlin.run {
            // A null sequence disables submit, just as any length other than four does.
            fragment.binding?.submitButton?.button?.isEnabled = false
        }
    }

    override fun afterTextChanged(charSequence: Editable?) {
        charSequence?.let { sequence ->
            if (sequence.length == 4) {
                // The loader is shown before the view model receives the OTP, and the
                // LoginOTPEntered event is sent afterwards, tagged with the fragment's
                // trackingSource.
                fragment.binding?.submitButton?.showLoader(null, true)
                fragment.loginViewModel.onOtpEntered(sequence.toString())
                FrontendMenuEvents.Companion.Builder()
                    .setEventName("LoginOTPEntered")
                    .setEventType(EventType.TAP)
                    .setSource(fragment.trackingSource)
                    .build()
                    .send()
            }
        }
    }

}
