package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of the action that opens the generic cart; params are sent with the cart request and
 * name the service whose cart opens (TrBookingFragment reads params.serviceType).
 */
data class OpenGenericCartActionData(
    @Expose @SerializedName("params") val params: Params? = null,
) : ActionData {

    data class Params(
        @Expose @SerializedName("service_type") val serviceType: String? = null,
    ) : Serializable
}
