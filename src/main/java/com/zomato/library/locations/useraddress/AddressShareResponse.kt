package com.zomato.library.locations.useraddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The share link of an address; sharingMsg is the text to share, or the reason it failed. */
data class AddressShareResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("sharing_msg") val sharingMsg: String? = null
) : Serializable {
    /** Matches "success" in any letter case; a null or other status counts as failure. */
    val isSuccess: Boolean
        get() = "success".equals(status, ignoreCase = true)
}
