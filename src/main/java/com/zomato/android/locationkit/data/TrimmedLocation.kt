package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The part of a [ZomatoLocation] kept in the preferences cache between runs. */
data class TrimmedLocation(
    @Expose @SerializedName("entity_id") var entityId: Int = 0,
    @Expose @SerializedName("entity_type") var entityType: String? = null,
    @Expose @SerializedName("entity_name") var entityName: String? = null,
    @Expose @SerializedName("display_title") var displayTitle: String? = null,
    @Expose @SerializedName("display_subtitle") var displaySubtitle: String? = null,
    @Expose @SerializedName("entity_latitude") var entityLatitude: Double = 0.0,
    @Expose @SerializedName("entity_longitude") var entityLongitude: Double = 0.0,
    @Expose @SerializedName("address_id") var addressId: Int = 0,
    @Expose @SerializedName("place") var place: Place? = null,
    @Expose @SerializedName("city") var city: City? = null,
    @Expose @SerializedName("location_params") var locationParams: HashMap<String, String>? = null,
) : Serializable
