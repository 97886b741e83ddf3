/*
 * Handles the saved-addresses response by posting its parts into the view model's LiveData fields.
 * It hands the pinned config and the initial display count to BasePreferencesManager and the
 * addresses to LocationSearchModel.cacheUserAddresses. Both outcomes first post LOADED with 1, and
 * postValue lets the callback run on any thread.
 */
package com.zomato.library.locations.search.model

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.library.locations.useraddress.UserAddressesResponse
import kotlin.Pair

class UserAddressesCallback(val viewModel: LocationSearchModel) : ResponseCallback<UserAddressesResponse> {
    override fun onFailure(t: Throwable?) {
        viewModel.loadStateLiveData.postValue(Pair(1, LoadState.LOADED))

        // A failure before any load finds no current value and posts an empty list rather than
        // null.
        val cachedData = viewModel.addressesLiveData.value
        viewModel.postAddresses(cachedData ?: emptyList())
    }

    override fun onSuccess(response: UserAddressesResponse) {
        viewModel.loadStateLiveData.postValue(Pair(1, LoadState.LOADED))

        /** save LocationSearchConfig in viewmodel **/
        viewModel.locationSearchConfigLiveData.postValue(response.locationSearchConfig)

        response.user?.preferredLocations?.let {
            viewModel.preferredLocationsLiveData.postValue(it)
        }

        //save Pinned Config in ViewModel
        if (response.user?.pinnedAddressConfig != null) {
            viewModel.pinnedAddressConfigLiveData.postValue(
                response.user?.pinnedAddressConfig
            )

            BasePreferencesManager.l(
                "CACHED_PINNED_ADDRESSES_CONFIG",
                EditionServices.getGson3()
                    .toJson(response.user?.pinnedAddressConfig)
            )
        } else {
            // Posting null clears any earlier config, and Gson turns null into the JSON text null,
            // which goes under the same key.
            viewModel.pinnedAddressConfigLiveData.postValue(null)
            BasePreferencesManager.l(
                "CACHED_PINNED_ADDRESSES_CONFIG",
                EditionServices.getGson3()
                    .toJson(null)
            )
        }

        //post the image-text snippet as a recycler item
        response.importAddressSnippet?.let {
            viewModel.recyclerItems.postValue(
                ImageTextV4Type6Data(it)
            )
        }

        viewModel.savedAddresses = response.user?.sharedAddresses
        viewModel.serviceabilityConfig = response.serviceabilityConfig
        // Runs at most once, because the body ends in return, so this acts as an if whose
        // fall-through reaches the fallback.
        while ((response.user?.addresses) != null) {
            // A missing, zero or negative initial count keeps the previous maximum.
            if ((response.user?.noOfAddrShownInitially ?: 0) > 0) {
                // For example, 3 sets the maximum to 3, while null or 0 keeps the old one. The
                // result then goes under the display-count key.
                viewModel.maxInitialAddresses =
                    response.user?.noOfAddrShownInitially!!
            }
            viewModel.addressesLiveData.postValue(response.user?.addresses)
            LocationSearchModel.cacheUserAddresses(response.user?.addresses!!)
            BasePreferencesManager.j(
                viewModel.maxInitialAddresses,
                "CACHED_USER_INITIAL_DISPLAY_COUNT"
            )
            return
        }
        // A success with no address list ends here and reposts cached addresses just as a failure
        // does.
        onFailure(Throwable()) // Invoke code for fallback
    }
}
