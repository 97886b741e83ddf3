package com.zomato.library.locations.address.v2.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The default ("other") chip of the tag row: shown with a text input, bound to [addressField],
 * while it is the selected tag.
 */
data class AddressTagWithText(
    val addressTag: AddressTag?,
    val selectedAddressTag: MutableLiveData<AddressTag?>?,
    val enabled: LiveData<Boolean?>?,
    val addressField: AddressField?,
    val shouldHideKeyboardOnUnSelection: Boolean = false
)
