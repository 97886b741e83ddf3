package com.zomato.library.locations.useraddress

import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.model.UserAddressesCallback
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig

/**
 * Results are delivered only through the passed callbacks, never returned.
 */
interface UserAddressesFetcher {

    fun shareAddress(addressId: Int, callback: ResponseCallback<AddressShareResponse>)

    /**
     * The user's saved addresses for the page a location search was opened from: its restaurant
     * and service type, the search source, and the caller's context, sharing and extra params
     * (any of which may be null).
     */
    fun fetchUserAddresses(resId: Int?,
                           serviceType: String?,
                           source: LocationSearchSource?,
                           locationContext: String?,
                           sharingParams: String?,
                           additionalParams: Map<String, Any?>?,
                           addressEndpointConfig: AddressEndpointConfig,
                           callback: UserAddressesCallback)

    fun pinAddress(addressId: Int, pin: Boolean, callback: ResponseCallback<AddressPinUnpinResponse>)
}
