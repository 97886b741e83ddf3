package com.zomato.library.locations.address.viewmodel

import com.zomato.library.locations.address.model.Tuple

/** Updates an address form sends to a bound row without rebinding it. */
sealed class AddressPayload {

    /**
     * The tag-with-text row's value changed: first is the selected tag's value, second the text
     * typed under it (the form keeps such a field as a tuple).
     */
    data class SelectedTupleUpdate(val tuple: Tuple) : AddressPayload()
}
