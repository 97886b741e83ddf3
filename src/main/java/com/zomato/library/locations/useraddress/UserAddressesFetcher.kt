package com.zomato.library.locations.useraddress

import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.model.PinUnpinCallback
import com.zomato.library.locations.search.model.UserAddressesCallback
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig

/**
 * Results are delivered only through the passed callbacks, never returned.
 */
interface UserAddressesFetcher {

    fun shareAddress(addressId: Int, callback: ResponseCallback<AddressShareResponse>)

    /**
     * Every argument except addressEndpointConfig and callback may be null.
     */
    fun fetchAddresses(cityId: Int?,
                       city: String?,
                       source: LocationSearchSource?,
                       entityType: String?,
                       sortType: String?,
                       query: String?,
                       addressEndpointConfig: AddressEndpointConfig,
                       callback: UserAddressesCallback)

    fun pinUnpinAddress(addressId: Int, pin: Boolean, callback: PinUnpinCallback)
}
