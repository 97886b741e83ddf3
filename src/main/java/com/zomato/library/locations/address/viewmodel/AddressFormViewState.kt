package com.zomato.library.locations.address.viewmodel

import com.zomato.library.locations.address.model.AddressFormModel

/** What the form's snippets read back: the current form values and the tracking tags. */
data class AddressFormViewState(
    val data: Data = Data(),
    val trackingData: Map<String, String>? = null
) {

    data class Data(val formModel: AddressFormModel = AddressFormModel())

    fun additionalTrackingData(): Map<String, String>? = trackingData
}
