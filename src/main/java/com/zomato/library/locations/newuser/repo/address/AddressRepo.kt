/*
 * Declares the suspending contract for saving an address request and getting back either a success
 * or an error result.
 */
package com.zomato.library.locations.newuser.repo.address

import com.zomato.library.locations.newuser.repo.address.models.AddressRequest
import com.zomato.library.locations.newuser.repo.address.models.AddressSaveResult

interface AddressRepo {
    suspend fun saveAddress(saveAddressData: AddressRequest): AddressSaveResult
}
