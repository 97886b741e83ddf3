package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * Holds the location row currently bound; the row's click listeners share this instance, so they
 * always act on the bound location.
 */
class LocationItemVM : ItemViewModel<LocationItemData>() {

    var locationItemData: LocationItemData = LocationItemData()

    override fun setItem(item: LocationItemData?) {
        // A null item keeps the last bound location rather than clearing the row's target.
        if (item != null) locationItemData = item
        notifyChange()
    }
}
