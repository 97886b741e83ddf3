/*
 * Holds a location with the flow, fulfillment type and metadata it belongs to, for Java
 * serialisation and for Gson under the snake_case names given.
 */
package com.zomato.library.locations.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

data class LocationFlowParams(
        @Expose
        @SerializedName("location")
        val location: ZomatoLocation? = null,

        @Expose
        @SerializedName("flow_identifier")
        val flowIdentifier: String? = null,

        @Expose
        @SerializedName("fulfillment_type")
        val fulfillmentType: String? = null,

        @Expose
        @SerializedName("metadata")
        val metadata: String? = null
) : Serializable {

        /**
         * Declared outside the constructor, so it is left out of equals, hashCode, copy and
         * toString, yet still serialised.
         */
        @Expose
        @SerializedName("additional_params")
        var additionalParams: String? = null
}
