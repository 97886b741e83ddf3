package com.zomato.library.locations.address.v2.repo

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.LoadState

/**
 * Ends the repo's save of a picked location: a saved location becomes the current one, and either
 * way the save stops loading.
 */
open class SavedLocationCallback(private val repo: ConfirmLocationRepo) {

    open fun onSuccess(location: ZomatoLocation) {
        repo.getSaveLoadState().value = LoadState.LOADED
        repo.updateLocation(location)
    }

    open fun onFailure(t: Throwable) {
        repo.getSaveLoadState().value = LoadState.LOADED
    }
}
