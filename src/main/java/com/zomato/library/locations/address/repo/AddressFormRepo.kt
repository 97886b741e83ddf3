package com.zomato.library.locations.address.repo

import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl
import com.zomato.library.locations.address.network.FormRequestData
import com.zomato.library.locations.address.records.addaddress.AddAddressPageResponseData
import com.zomato.library.locations.address.records.saveaddress.SaveAddressRequest
import com.zomato.library.locations.address.records.saveaddress.SaveAddressResponse
import javax.inject.Inject

/**
 * The address form's data source: loads the form page and saves the filled form through the
 * fetcher. Errors of the page load are thrown to the caller (see AddressFormDataFetcherImpl.fetch).
 */
class AddressFormRepo @Inject constructor(private val fetcher: AddressFormDataFetcherImpl) {

    suspend fun fetchPage(requestData: FormRequestData): AddAddressPageResponseData? {
        return fetcher.fetch(requestData) as? AddAddressPageResponseData
    }

    suspend fun saveAddress(request: SaveAddressRequest): SaveAddressResponse? {
        return fetcher.performSaveAddress(request)
    }
}
