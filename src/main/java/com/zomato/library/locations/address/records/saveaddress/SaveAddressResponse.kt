package com.zomato.library.locations.address.records.saveaddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import java.io.Serializable

/** The saved address, or the reason it was not saved. */
data class SaveAddressResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("user_address") val userAddress: UserAddress? = null
) : Serializable {
    /** Matches "success" in any letter case; a null or other status counts as failure. */
    val isSuccess: Boolean
        get() = "success".equals(status, ignoreCase = true)
}
