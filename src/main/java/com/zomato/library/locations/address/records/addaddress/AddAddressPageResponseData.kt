package com.zomato.library.locations.address.records.addaddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.address.deserializer.LocationsSnippetResponseData
import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The add-address page: its header, the form's values, its snippets (the fields) and the save button. */
data class AddAddressPageResponseData(
    @Expose @SerializedName("navigation_header") val navigationHeader: NavigationHeader? = null,
    @Expose @SerializedName("address_model") val addressModel: AddressFormModel? = null,
    @Expose @SerializedName("results") val results: List<LocationsSnippetResponseData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : Serializable {

    data class NavigationHeader(
        @Expose @SerializedName("title") val title: TextData? = null
    ) : Serializable

    /** The call's body: the page under "response" when status is "success". */
    data class Container(
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("response") val response: AddAddressPageResponseData? = null
    ) : Serializable
}
