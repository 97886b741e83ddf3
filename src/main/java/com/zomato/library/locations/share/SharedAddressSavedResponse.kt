/*
 * Save call result holding the status, an optional message and the saved address.
 */
package com.zomato.library.locations.share

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import java.io.Serializable

data class SharedAddressSavedResponse(

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("user_address")
    val userAddress: UserAddress? = null

) : Serializable {
    /**
     * Case-insensitive match, so "SUCCESS" passes, while null or any other status counts as
     * failure.
     */
    val isSuccess: Boolean
        get() = "success".equals(status, ignoreCase = true)
}
