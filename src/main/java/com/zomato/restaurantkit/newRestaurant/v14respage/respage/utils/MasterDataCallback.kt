package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/**
 * Told when a restaurant page tab finishes loading. The data is whatever the tab's load produced
 * (the page response or the selected tab's data), so receivers check its type.
 */
interface MasterDataCallback {
    fun onSuccess(data: Any?)

    fun onFailure(error: Throwable?)
}
