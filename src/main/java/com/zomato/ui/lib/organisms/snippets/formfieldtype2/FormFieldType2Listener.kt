package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.action.SelectCountryCodeActionData

/**
 * What a form field type 2 asks of its screen beyond its own callbacks: the phone-number field's
 * country-code tap opens the screen's country picker.
 */
interface FormFieldType2Listener {
    fun startCountryCodeSelection(countryCodeData: SelectCountryCodeActionData?)
}
