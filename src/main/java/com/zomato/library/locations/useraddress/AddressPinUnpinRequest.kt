package com.zomato.library.locations.useraddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Pins a saved address to the top of the list, or unpins it. */
data class AddressPinUnpinRequest(
    @Expose @SerializedName("address_id") val addressId: Int,
    @Expose @SerializedName("is_pinned") val pin: Boolean
) : Serializable
