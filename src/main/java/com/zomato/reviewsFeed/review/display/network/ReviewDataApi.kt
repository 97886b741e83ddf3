package com.zomato.reviewsFeed.review.display.network

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.ResDataFetcherImpl
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The restaurant reviews service. The review list loads through the restaurant page's shared
 * model (ReviewDataCallback hands tab loads to it); the one call here asks the page's master data
 * route (the same one the page uses) for a single tab, as a form post.
 */
interface ReviewDataApi {
    @POST(ResDataFetcherImpl.DEFAULT_URL)
    suspend fun fetchMasterData(
        @Query("res_id") resId: Int,
        @QueryMap versionMap: Map<String, String>,
        @Body body: RequestBody,
    ): MasterResApiResponseData?
}
