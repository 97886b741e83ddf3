package com.zomato.library.locations.useraddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Asks for a share link of one saved address. */
data class AddressShareRequest(
    @Expose @SerializedName("address_id") val addressId: Int
) : Serializable
