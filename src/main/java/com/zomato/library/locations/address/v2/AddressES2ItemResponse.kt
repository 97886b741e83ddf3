package com.zomato.library.locations.address.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.address.model.AddressFormModel
import java.io.Serializable

/** The filled address form handed back to the screen that opened the form. */
data class AddressES2ItemResponse(
    @Expose @SerializedName("address_model") val addressModel: AddressFormModel? = null
) : Serializable
