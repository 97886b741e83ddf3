package com.zomato.android.locationkit.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.android.helpers.Country
import java.io.Serializable

/**
 * The location the app works in: the entity (a subzone, a saved address, a POI) with its coordinates,
 * its display texts, and the params the server wants sent back with requests for it.
 */
class ZomatoLocation : Serializable {
    @Expose @SerializedName("entity_id") var entityId: Int = 0
    @Expose @SerializedName("entity_type") var entityType: String? = null
    @Expose @SerializedName("entity_name") var entityName: String? = null
    @Expose @SerializedName("entity_name_alias") var entityNameAlias: String? = null
    @Expose @SerializedName("entity_title") var entityTitle: String? = null
    @Expose @SerializedName("entity_subtitle") var entitySubtitle: String? = null
    @Expose @SerializedName("display_title") var displayTitle: String? = null
    @Expose @SerializedName("display_subtitle") var displaySubtitle: String? = null
    @Expose @SerializedName("entity_latitude") var entityLatitude: Double = 0.0
    @Expose @SerializedName("entity_longitude") var entityLongitude: Double = 0.0
    @Expose @SerializedName("user_defined_latitude") var userDefinedLatitude: Double? = null
    @Expose @SerializedName("user_defined_longitude") var userDefinedLongitude: Double? = null
    @Expose @SerializedName("address_id") var addressId: Int = 0
    @Expose @SerializedName("location_id") var locationId: Long? = null
    @Expose @SerializedName("location_type") var locationType: String? = null
    @Expose @SerializedName("order_location") var orderLocation: Int = 0
    @Expose @SerializedName("place") var place: Place? = null
    @Expose @SerializedName("city") var city: City? = null
    /** The country the location is in (its id and name go on tracking events). */
    @Expose @SerializedName("country") var country: Country? = null
    @Expose @SerializedName("icon") var icon: IconData? = null
    @Expose @SerializedName("distance") var distance: String? = null
    @Expose @SerializedName("distance_text") var distanceText: String? = null
    @Expose @SerializedName("poi_id") var poiId: String? = null
    @Expose @SerializedName("pois") var pois: List<POIData>? = null
    @Expose @SerializedName("poi_status") var poiStatus: String? = null
    @Expose @SerializedName("address_template") var addressTemplate: AddressTemplate? = null
    @Expose @SerializedName("location_params") var locationParams: HashMap<String, String>? = null
    @Expose @SerializedName("should_refresh") var shouldRefresh: Boolean = false
    @Expose @SerializedName("location_alias") var locationAlias: String? = null
    @Expose @SerializedName("action_type") var actionType: String? = null
    /** Set when the location was picked on the map rather than from search or GPS. */
    @Expose @SerializedName("is_map_flow") var isMapFlow: Boolean = false

    /** True when this is the address an order is delivered to. */
    var isOrderLocation: Boolean
        get() = orderLocation == 1
        set(value) {
            orderLocation = if (value) 1 else 0
        }

    val latitude: Double
        get() = entityLatitude

    val longitude: Double
        get() = entityLongitude

    /** The entity's coordinates, or null when none were given. */
    val latLng: LatLng?
        get() = if (entityLatitude == 0.0 && entityLongitude == 0.0) null else LatLng(entityLatitude, entityLongitude)

    /** How precise a fix must be (metres) and how long to look for it (ms) before snapping the pin. */
    class SnappingConfig(
        @Expose @SerializedName("accuracy") val accuracy: Double? = null,
        @Expose @SerializedName("time") val time: Long? = null,
    ) : Serializable

    /**
     * A bottom prompt the server asks the location screens to show ("show_bottom_prompt"): a header
     * image, title and subtitle, two buttons and an optional footer list of tappable rows.
     */
    data class LocationPrompt(
        @Expose @SerializedName("image") val url: ImageData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("primary_button") val primaryButton: ButtonData? = null,
        @Expose @SerializedName("secondary_button") val secondaryButton: ButtonData? = null,
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("button_orientation") val orientation: String? = null,
        @Expose @SerializedName("header_orientation") val headerOrientation: String? = null,
        @Expose @SerializedName("header_bg_color") val headerBgColor: ColorData? = null,
        @Expose @SerializedName("impression_action") val impressionAction: ActionItemData? = null,
        @Expose @SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null,
        @Expose @SerializedName("footer") val footerData: FooterData? = null,
    ) : Serializable {

        data class FooterData(
            @Expose @SerializedName("title") val title: TextData? = null,
            @Expose @SerializedName("top_right_button") val topRightButton: ButtonData? = null,
            @Expose @SerializedName("items") val items: List<FooterItem>? = null,
            @Expose @SerializedName("show_divider") val showDivider: Boolean? = null,
        ) : Serializable

        data class FooterItem(
            @Expose @SerializedName("title") val title: TextData? = null,
            @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
            @Expose @SerializedName("icon") val icon: IconData? = null,
            @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
            @Expose @SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null,
        ) : Serializable
    }

    companion object {
        /** Rebuilds a full location from the trimmed copy kept in the cache. */
        @JvmStatic
        fun fromTrimmedLocation(trimmed: TrimmedLocation): ZomatoLocation = ZomatoLocation().apply {
            entityId = trimmed.entityId
            entityType = trimmed.entityType
            entityName = trimmed.entityName
            displayTitle = trimmed.displayTitle
            displaySubtitle = trimmed.displaySubtitle
            entityLatitude = trimmed.entityLatitude
            entityLongitude = trimmed.entityLongitude
            addressId = trimmed.addressId
            place = trimmed.place
            city = trimmed.city
            locationParams = trimmed.locationParams
        }
    }
}
