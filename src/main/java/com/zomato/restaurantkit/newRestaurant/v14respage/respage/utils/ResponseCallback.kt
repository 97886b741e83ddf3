package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/** The answer to a restaurant page tab's data request. */
interface ResponseCallback {
    fun onSuccess(data: Any?)
    fun onFailure(e: Throwable?)
}
