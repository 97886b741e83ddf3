package com.zomato.library.locations.address.v2.models

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

/** What the map and search screens tell their host about the address being picked. */
sealed class AddressModelEvent {

    /** The app location was changed to [zomatoLocation]. */
    data class ZomatoLocationUpdate(val zomatoLocation: ZomatoLocation?) : AddressModelEvent()

    /** The pin moved to [location]; the host's search screen follows it. */
    data class LocationUpdate(val location: ZomatoLocation?) : AddressModelEvent()

    /** The address being edited changed. */
    data class AddressUpdate(val userAddress: UserAddress?) : AddressModelEvent()

    /** An address was added; [extras] are the params the add-address form was opened with. */
    data class AddressAddedUpdate(
        val addressId: String?,
        val extras: Map<String, Any?>? = null
    ) : AddressModelEvent()

    /** The add-address flow ended without a new address. */
    object AddressClearedUpdate : AddressModelEvent()

    /** The picked location was cleared. */
    object Cleared : AddressModelEvent()
}
