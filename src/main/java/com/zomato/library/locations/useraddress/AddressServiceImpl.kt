/*
 * Fetches, pins and shares addresses through one Retrofit service that is created once per
 * instance. Fetching chooses between two endpoints: a gateway call that carries only the version
 * map, or a fuller call that carries the page's restaurant, service type, device location, source
 * and caller params. Each call is enqueued asynchronously. A dedicated callback class adapts each
 * reply, turning missing bodies and errors into the caller's failure path.
 */
package com.zomato.library.locations.useraddress

import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.search.model.UserAddressesCallback
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import java.util.Locale
import retrofit2.Call

class AddressServiceImpl(private val gatewayEnabled: Boolean) : UserAddressesFetcher {

    private val addressApi = EditionServices.createService(UserAddressApi::class.java)

    override fun fetchUserAddresses(resId: Int?,
                                    serviceType: String?,
                                    source: LocationSearchSource?,
                                    locationContext: String?,
                                    sharingParams: String?,
                                    additionalParams: Map<String, Any?>?,
                                    addressEndpointConfig: AddressEndpointConfig,
                                    callback: UserAddressesCallback) {

        val isLocationReady = LocationHelper.isLocationReady()

        // FORCE_GATEWAY and FORCE_OLD override the stored flag. Only DONT_FORCE reads the
        // preference, and it falls back to the old endpoint when the preference was never set.
        val shouldAddForceGateway = when (addressEndpointConfig) {
            AddressEndpointConfig.FORCE_GATEWAY -> true
            AddressEndpointConfig.FORCE_OLD -> false
            AddressEndpointConfig.DONT_FORCE -> BasePreferencesManager.getBoolean("is_get_address_through_gateway", false)
        }

        // The gateway call sends only the version map, so restaurant, service type, location,
        // source, context and the extra params are dropped on that path.
        val apiCall: Call<UserAddressesResponse.Container> = if (shouldAddForceGateway) {
            val versionMap = NetworkUtils.getVersionMap()
            addressApi.getUserAddresses(versionMap)
        } else {
            // Latitude, longitude and accuracy are sent only when the location is ready; otherwise
            // all three are null. Accuracy is truncated, so 12.9 becomes 12.
            val latitude = if (isLocationReady) {
                LocationHelper.instance.coordinates.latitude
            } else {
                null
            }

            val longitude = if (isLocationReady) {
                LocationHelper.instance.coordinates.longitude
            } else {
                null
            }

            val accuracy = if (isLocationReady) {
                LocationHelper.instance.accuracy.toInt()
            } else {
                null
            }

            // The source name is lowercased with the device locale, so a null source gives null
            // here, while lineOfBusinessFor still receives the raw, possibly null, name.
            val addressesSource = source?.source?.lowercase(Locale.getDefault())
            val versionMap = NetworkUtils.getVersionMap()
            val orderSource = LocationSearchArgs.lineOfBusinessFor(source?.source)
            val addressId = LocationHelper.getCurrentLocation()?.addressId
            // gatewayEnabled is sent as 1 or 0, not as a boolean.
            // The extra params travel as one JSON string.
            val additionalParamsString = additionalParams?.let { EditionServices.getGson().toJson(it) }
            addressApi.getUserAddressesWithSubzones(resId, serviceType, if (gatewayEnabled) 1 else 0,
                latitude, longitude, accuracy, addressesSource, locationContext, versionMap,
                orderSource, addressId, sharingParams, additionalParamsString)
        }
        // Both endpoints return the same container type, so one SearchAddressesCallback handles
        // either reply.
        apiCall.enqueue(SearchAddressesCallback(callback))
    }

    /**
     * pin is true to pin and false to unpin. The reply goes through AddressPinUnpinCallback, which
     * replaces any server error with a generic message.
     */
    override fun pinAddress(addressId: Int, pin: Boolean, callback: ResponseCallback<AddressPinUnpinResponse>) {
        val addressPinUnpinRequest = AddressPinUnpinRequest(addressId, pin)
        addressApi.updatePinnedState(addressPinUnpinRequest).enqueue(AddressPinUnpinCallback(callback))
    }

    override fun shareAddress(addressId: Int, callback: ResponseCallback<AddressShareResponse>) {
        val addressShareRequest = AddressShareRequest(addressId)
        addressApi.generateAddressShareLink(addressShareRequest).enqueue(ShareAddressCallback(callback))
    }
}
