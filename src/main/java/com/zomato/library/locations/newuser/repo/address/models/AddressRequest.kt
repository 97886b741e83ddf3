package com.zomato.library.locations.newuser.repo.address.models

import com.zomato.android.locationkit.data.Place
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig

/**
 * An address to save from the new-user location flow: what the user typed, the picked place and
 * pin, and the device's location state at the time, which the server keeps with the address.
 */
data class AddressRequest(
    val address: String = "",
    val addressTag: String = "",
    val landmark: String = "",
    val resId: Int? = null,
    val placeId: String = "",
    val addressId: Int? = null,
    val alias: String = "",
    val source: String? = null,
    val deliveryLat: Double = 0.0,
    val deliveryLng: Double = 0.0,
    val selectedPlace: Place? = null,
    val isDefault: Boolean = false,
    val locationId: String? = null,
    val selectedPlaceZomatoPOI: String? = null,
    val selectedFieldTemplate: String? = null,
    val androidLatitude: String? = null,
    val androidLongitude: String? = null,
    val androidHorizontalAccuracy: Float? = null,
    val androidIsMockLocation: Boolean = false,
    val androidHasLocationPermission: Boolean = false,
    val androidIsLocationServicesEnabled: Boolean = false,
    val isAddressPrefilled: Boolean = false,
    val flowType: String? = null,
    val androidLocationFlow: LocationFlow? = null,
    val androidUserLatitude: Double? = null,
    val androidUserLongitude: Double? = null,
    val postbackParams: String? = null,
    val addressEndpointConfig: AddressEndpointConfig = AddressEndpointConfig.DONT_FORCE
) {
    // The pin's coordinates, under the names the upload manager takes them by.
    val latitude: Double
        get() = deliveryLat

    val longitude: Double
        get() = deliveryLng
}
