package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of the action that opens the generic cart; params are sent with the cart request and
 * name the service whose cart opens (TrBookingFragment reads params.serviceType). The cart's calls go to the
 * full URLs the action names (GenericCartApi takes each as @Url).
 */
data class OpenGenericCartActionData(
    @Expose @SerializedName("params") val params: Params? = null,
    @Expose @SerializedName("cart_api") val cartApi: String? = null,
    @Expose @SerializedName("place_order_api") val placeOrderApi: String? = null,
    @Expose @SerializedName("polling_api") val pollingApi: String? = null,
) : ActionData {

    data class Params(
        @Expose @SerializedName("service_type") val serviceType: String? = null,
    ) : Serializable
}
