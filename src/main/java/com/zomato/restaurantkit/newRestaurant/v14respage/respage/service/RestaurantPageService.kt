package com.zomato.restaurantkit.newRestaurant.v14respage.respage.service

import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAds
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The restaurant page's own calls, besides the master data.
 */
interface RestaurantPageService {
    // Locale and location params go as the query.
    @GET("restaurant/{res_id}/ads")
    fun getRestaurantAds(
        @Path("res_id") resId: Int,
        @QueryMap params: Map<String, String>,
    ): Call<RestaurantAds?>
}
