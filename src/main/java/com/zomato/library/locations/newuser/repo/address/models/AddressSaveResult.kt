/*
 * Models the two outcomes of saving an address: a success with the saved id and user address, or
 * an error with an optional message.
 */
package com.zomato.library.locations.newuser.repo.address.models

import com.zomato.android.locationkit.data.UserAddress

sealed interface AddressSaveResult {
    data class Success(
        val addressId: Int,
        val userAddress: UserAddress,
    ) : AddressSaveResult

    data class Error(
        val errorMessage: String?,
    ) : AddressSaveResult
}
