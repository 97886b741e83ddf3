package com.zomato.reviewsFeed.obp

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The restaurant page's dynamic tabs: one call gives a tab's sections, in the same shape as the
 * restaurant page itself.
 */
interface ObpPageApiService {

    // A null res_id is left out of the query.
    @GET("restaurant/tab")
    fun fetchTabItems(
        @Query("tab_id") tabId: String,
        @Query("res_id") resId: Int?
    ): Call<NewRestaurant?>
}
