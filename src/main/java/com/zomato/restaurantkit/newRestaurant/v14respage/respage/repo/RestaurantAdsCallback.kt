/*
 * Receives the result of a restaurant ads request and hands a non-null body to the repository's
 * listener through onRestaurantAdsLoaded. Errors are ignored, and a response that fails either
 * check below is dropped, so the listener hears only about loaded ads.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.repo

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAds
import retrofit2.Call
import retrofit2.Response

class RestaurantAdsCallback(val repository: RestaurantPageRepository) :
    APICallback<RestaurantAds?>() {
    override fun onError(call: Call<RestaurantAds?>, t: Throwable) {
    }

    override fun onSuccess(call: Call<RestaurantAds?>, response: Response<RestaurantAds?>) {
        // Checks the raw HTTP status, so only 2xx responses go on.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                repository.callback.onRestaurantAdsLoaded(
                    body
                )
            }
        }
    }
}
