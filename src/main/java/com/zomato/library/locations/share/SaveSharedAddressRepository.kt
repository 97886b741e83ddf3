package com.zomato.library.locations.share

/** Where the shared-address page gets its data: the network, through [dataFetcher]. */
class SaveSharedAddressRepository(val dataFetcher: SaveSharedAddressDataFetcher) {

    fun fetchFields(hash: String, callback: SaveSharedAddressResponseCallback) =
        dataFetcher.fetchFields(hash, callback)

    fun saveAddress(request: SharedAddressSavedRequest, callback: SharedAddressSaveCallback) =
        dataFetcher.saveAddress(request, callback)
}
