/*
 * Implements AddressRepo by switching to the IO dispatcher and suspending the caller inside
 * suspendCoroutine. Inside it, UploadManagerHolder is asked to upsert the address using the
 * request's id, source, selected place, Android location flow and endpoint config.
 */
package com.zomato.library.locations.newuser.repo.address

import com.zomato.library.locations.newuser.repo.address.models.AddressRequest
import com.zomato.library.locations.newuser.repo.address.models.AddressSaveResult
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadManagerAddressRepo : AddressRepo {
    override suspend fun saveAddress(saveAddressRequestData: AddressRequest): AddressSaveResult =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val addressObj = saveAddressRequestData.address
                // A request without an addressId is passed to the upload manager with id 0.
                val id = saveAddressRequestData.addressId ?: 0

                // The callback is created but not handed to the upload manager.
                val callback =
                    AddressSaveCallback(continuation)

                UploadManagerHolder.upsertAddress(
                    id,
                    saveAddressRequestData.source,
                    saveAddressRequestData.selectedPlace,
                    saveAddressRequestData.androidLocationFlow,
                    saveAddressRequestData.addressEndpointConfig,
                )
            }
        }
}
