package com.zomato.library.locations.address.viewmodel

import androidx.lifecycle.LiveData

/**
 * The updates an address form sends to a bound location input row without rebinding it.
 */
class LocationViewModel {

    /** Replaces the row's text with the given one. */
    data class SetTextPayload(val text: String?)

    /** Sets the row's text to the current value of the field's text stream. */
    data class TextValuePayload(val textLiveData: LiveData<String>)

    /** Shows the row's error, taking focus when asked. */
    data class ShowErrorPayload(val requestFocus: Boolean)
}
