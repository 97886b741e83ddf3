package com.zomato.library.locations.address.records.addaddress

/**
 * Outcome of loading the add-address page: only a success carries the page.
 */
sealed class AddAddressResult2 {

    object Loading : AddAddressResult2()

    data class AddAddressSuccess(val pageResponseData: AddAddressPageResponseData?) : AddAddressResult2()

    data class AddAddressFailure(val message: String?) : AddAddressResult2()
}
