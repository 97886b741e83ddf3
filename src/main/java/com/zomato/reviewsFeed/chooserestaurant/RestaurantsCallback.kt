/*
 * Handles the restaurant-list response for a ChooseRestaurantHost: rows mapped by the manager
 * replace the host adapter's data, and the host's loading flag is cleared.
 */
package com.zomato.reviewsFeed.chooserestaurant

import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class RestaurantsCallback(val listener: ChooseRestaurantHost.RestaurantsListener?, val manager: ChooseRestaurantDataManager) : APICallback<RestaurantsContainer>() {

    override fun onSuccess(call: Call<RestaurantsContainer>, response: Response<RestaurantsContainer>) {
        val data = response.body()
        val restaurants = data?.restaurants
        // A missing body or an empty list reports onFailure, as does a network error; the loading
        // flag is not touched on that path.
        if (ListUtils.isNullOrEmpty(restaurants)) {
            listener?.onFailure()
        } else {
            val list = manager.mapRestaurants(restaurants)
            if (listener != null) {
                val it = listener.host
                // A destroyed host is left unchanged.
                if (!it.destroyed) {
                    val loading = it.loading
                    loading.value = false
                    it.adapter.setData(list)
                }
            }
        }
    }

    override fun onError(call: Call<RestaurantsContainer>, t: Throwable) {
        listener?.onFailure()
    }
}
