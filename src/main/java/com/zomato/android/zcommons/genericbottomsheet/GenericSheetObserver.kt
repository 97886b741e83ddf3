package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.CardConsentToken

// Shared observer; [variant] selects which fragment type [soc] is and how the value is handled.
class GenericSheetObserver(val soc: Fragment, val variant: Int) : Observer2<Any?> {
    /**
     * Each value is cast to the type its variant expects, so a value of another type throws
     * ClassCastException; null is accepted where the cast is nullable.
     */
    override fun onChanged(data: Any?) {
        when (variant) {
            0, 1, 2, 3 -> {
                // Built nowhere in the tree (only the CVV screen builds this observer, kind 4), each
                // over members that exist nowhere: the generic sheet's first button (the sheet
                // observes bottomButtonLD itself), the OTP resend timer, the pay cart's input focus
                // reset and the confirm-location map footer. They do nothing.
            }
            else -> {
                val token = data as CardConsentToken?
                with(soc as CardCVVFragment) {
                    // A null token hides the consent checkbox; pretick only overrides the checked
                    // state when it is present.
                    if (token == null) {
                        binding.consentCheckBox.visibility = View.GONE
                    } else {
                        binding.consentCheckBox.visibility = View.VISIBLE
                        binding.consentCheckBox.setText(token.token)
                        token.pretick?.let {
                            binding.consentCheckBox.setChecked(it)
                        }
                    }
                }
            }
        }
    }
}
