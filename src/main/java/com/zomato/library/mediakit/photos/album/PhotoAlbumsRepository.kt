package com.zomato.library.mediakit.photos.album

import android.os.Bundle

import com.zomato.ui.android.mvvm.repository.Repository
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

class PhotoAlbumsRepository(
        dataFetcher: PhotoDataFetcher,
        type: Int,
        extras: Bundle?
) : Repository<Repository.Listener>(extras) {

    private val restaurantId: Int?

    // The album page's view model, told of the fetch; kept in the base's callback slot.
    var listener: Repository.Listener?
        get() = callback
        set(value) {
            callback = value
        }

    init {
        // A missing bundle or key gives a null restaurant, and restaurantId is then null.
        val restaurant = extras?.getSerializable(REST_COMPACT) as RestaurantCompact?
        restaurantId = restaurant?.id
    }

    fun albumSelected(data: PhotoAlbumTextData?) {
        // Selecting an album triggers no action.
    }

    companion object {
        /**
         * Points at the page's constant, so the page and the repository use the same key.
         */
        val REST_COMPACT = PhotoAlbumsPage.REST_COMPACT
    }
}
