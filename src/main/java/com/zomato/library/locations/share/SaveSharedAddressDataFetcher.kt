/*
 * Runs the two shared-address network calls on a service created by EditionServices and attaches
 * the version map to each request. Both calls are enqueued asynchronously, and their results reach
 * the caller's callback through a wrapping callback object.
 */
package com.zomato.library.locations.share

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.utils.NetworkUtils

class SaveSharedAddressDataFetcher {
    private val service: SaveSharedAddressService = EditionServices.createService(SaveSharedAddressService::class.java)

    fun fetchFields(hash: String, callback: SaveSharedAddressResponseCallback) {
        service.getSharedAddressFields(hash, NetworkUtils.getVersionMap())
            .enqueue(SaveSharedAddressFieldCallback(callback))
    }

    fun saveAddress(request: SharedAddressSavedRequest, callback: SharedAddressSaveCallback) {
        service.saveSharedAddress(request, NetworkUtils.getVersionMap())
            .enqueue(SharedAddressSavedCallback(callback))
    }
}
