package com.zomato.library.locations.address.records.saveaddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.address.model.AddressFormModel
import java.io.Serializable

/** Saves the filled address form; postbackParams come from the add-address page. */
data class SaveAddressRequest(
    @Expose @SerializedName("address_model") val addressModel: AddressFormModel? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null
) : Serializable
