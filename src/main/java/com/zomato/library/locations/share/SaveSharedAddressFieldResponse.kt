package com.zomato.library.locations.share

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.Field
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The page for saving an address someone shared: the address, its tag field (home, work ...),
 * the optional checkbox and the save button.
 */
data class SaveSharedAddressFieldResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("user_address") val userAddress: UserAddress? = null,
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("field") val field: Field? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBox? = null,
    @Expose @SerializedName("save_button") val saveButton: ButtonData? = null
) : Serializable {
    /** Matches "success" in any letter case; a null or other status counts as failure. */
    val isSuccess: Boolean
        get() = "success".equals(status, ignoreCase = true)

    /** The "save for me too" style checkbox shown under the tag field, checked by default. */
    data class CheckBox(
        @Expose @SerializedName("title") val title: TextData? = null
    ) : Serializable
}
