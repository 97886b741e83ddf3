package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData

class LocationMapViewModel {
    /**
     * JvmField lets Java callers read locationText directly, without a getter.
     */
    @JvmField
    val locationText = MutableLiveData<String>()
}
