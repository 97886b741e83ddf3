package com.zomato.library.locations.address.v2

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The address or location a location screen hands back to its caller (as the "extra_user_address"
 * intent extra). When an entry was edited, [oldId] and [oldState] name the entry it replaces
 * ([oldId] is that entry's id, 0 when none).
 */
class AddressResultModel(
    val addressId: Int? = null,
    address: UserAddress? = null,
    location: ZomatoLocation? = null,
    val oldId: Int = 0,
    val oldState: SavedLocationType? = null
) : Serializable {

    var userAddress: UserAddress? = address
    var zomatoLocation: ZomatoLocation? = location

    // What the caller runs once the address update went through (from the starter config).
    var addressUpdateSuccessAction: ActionItemData? = null

    constructor(mAddress: UserAddress) : this(addressId = mAddress.id, address = mAddress)

    constructor(mLocation: ZomatoLocation) : this(location = mLocation)
}
