package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "saved_addresses" section of the open-location page: the user's addresses to list at once,
 * and how many show before the list is expanded (missing or non-positive shows all).
 */
class SavedAddressData(
    @Expose @SerializedName("addresses") val addresses: List<SavedAddressItem>? = null,
    @Expose @SerializedName("no_of_addr_shown_initially") val noOfAddrShownInitially: Int? = null,
) : Serializable {

    /** One row of the section, wrapping the address itself. */
    class SavedAddressItem(
        @Expose @SerializedName("user_address") val userAddress: UserAddress? = null,
    ) : Serializable
}
