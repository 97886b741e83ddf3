package com.zomato.library.locations.address.v2.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One chip of the tag row (a row of the row's UniversalAdapter), bound with the row's shared selection and enabled state. */
open class AddressTagWithSelection(
    val addressTag: AddressTag?,
    val selectedAddressTag: MutableLiveData<AddressTag?>?,
    val enabled: LiveData<Boolean?>?
) : UniversalRvData
