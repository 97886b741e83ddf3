package com.zomato.library.locations.address.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.library.locations.address.model.Location
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Opens the map to confirm the address's pin. The pin starts at the form's value under
 * modelLocationKey, else at location; model and postBodyParams go along to the search page.
 */
data class ConfirmMapLocationActionData(
    @Expose @SerializedName("model_location_key") val modelLocationKey: String? = null,
    @Expose @SerializedName("location") val location: Location? = null,
    @Expose @SerializedName("model") val model: AddressFormModel? = null,
    @Expose @SerializedName("post_body_params") val postBodyParams: HashMap<String, Any?>? = null,
    @Expose @SerializedName("search_header_text") val searchHeaderText: String? = null,
    @Expose @SerializedName("header") val header: Header? = null
) : ActionData {

    data class Header(
        @Expose @SerializedName("title") val title: String? = null
    ) : Serializable
}
