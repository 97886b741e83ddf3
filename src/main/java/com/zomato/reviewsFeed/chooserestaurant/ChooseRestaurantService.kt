package com.zomato.reviewsFeed.chooserestaurant

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The restaurant picker's calls (routes are a guess): the restaurants to pick from, a page at a
 * time, and a search by name.
 */
interface ChooseRestaurantService {

    @GET("restaurants/review_suggestions")
    fun getRestaurants(
        @Query("page") page: Int,
        @QueryMap versionMap: Map<String, String>
    ): Call<RestaurantsContainer>?

    @GET("restaurants/search")
    fun searchRestaurants(
        @Query("q") query: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<RestaurantsContainer>?
}
