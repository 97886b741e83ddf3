package com.zomato.library.locations.useraddress

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.ResponseCallback

/**
 * The address book's access to the user-address endpoints. useLegacyAgent is sent with the
 * older endpoint (as 1 or 0) so the server answers with entity data.
 */
class UserAddressesRepository(val useLegacyAgent: Boolean) {
    val service: UserAddressApi = EditionServices.createService(UserAddressApi::class.java)

    /** Asks for a share link of one saved address; the outcome reaches [callback]. */
    fun shareAddress(addressId: Int, callback: ResponseCallback<AddressShareResponse>) {
        service.generateAddressShareLink(AddressShareRequest(addressId)).enqueue(ShareAddressCallback(callback))
    }
}
