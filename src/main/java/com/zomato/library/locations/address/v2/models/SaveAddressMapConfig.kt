package com.zomato.library.locations.address.v2.models

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.MapConfig

/**
 * The map config of the address flow's search: besides the address and location the map opens
 * on, it carries whether the picked spot should be saved as the address's map pin
 * ([saveAddressMapFlag]).
 */
class SaveAddressMapConfig(
    userAddress: UserAddress?,
    location: ZomatoLocation?,
    addAddress: Boolean,
    val isEditFlow: Boolean,
    val saveAddressMapFlag: Boolean,
) : MapConfig(userAddress, location, null, addAddress)
