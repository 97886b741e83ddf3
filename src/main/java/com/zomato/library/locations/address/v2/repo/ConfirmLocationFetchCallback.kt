package com.zomato.library.locations.address.v2.repo

import com.zomato.commons.ZLatLng
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent

/**
 * Hands the lookup of the pin at [latLng] back to [repo]. The fetcher reports server failures as
 * an unsuccessful event, transport failures through onFailure; both end as a failed fetch.
 */
class ConfirmLocationFetchCallback(
    private val repo: ConfirmLocationRepo,
    private val latLng: ZLatLng
) : ResponseCallback<AddressNetworkEvent> {

    override fun onSuccess(response: AddressNetworkEvent) {
        if (response.success) {
            repo.onLocationFetched(latLng, response.locationResponse)
        } else {
            repo.onLocationFetchFailed(latLng, response.errorMessage, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        repo.onLocationFetchFailed(latLng, throwable?.message, null)
    }
}
