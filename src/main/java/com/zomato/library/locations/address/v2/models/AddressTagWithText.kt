package com.zomato.library.locations.address.v2.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The default ("other") chip of the tag row: the same chip, plus a text input bound to
 * [addressField] that shows while it is the selected tag.
 */
class AddressTagWithText(
    addressTag: AddressTag?,
    selectedAddressTag: MutableLiveData<AddressTag?>?,
    enabled: LiveData<Boolean?>?,
    val addressField: AddressField?,
    val shouldHideKeyboardOnUnSelection: Boolean = false
) : AddressTagWithSelection(addressTag, selectedAddressTag, enabled)
