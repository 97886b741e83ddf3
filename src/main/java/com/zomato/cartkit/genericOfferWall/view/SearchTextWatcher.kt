/*
 * Reacts to edits in the promo code field. Each change clears any shown error, and the right
 * button color flag is true while the text is non-empty and false once it is empty.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val fragment: GenericOfferWallFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.apply {
            hideEditTextError()
            if(s.isNotEmpty()) bindings.promoEditText.setRightButtonColor(true)
            else bindings.promoEditText.setRightButtonColor(false)
        }
    }
}
