package com.zomato.reviewsFeed.review.display.network

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.ResDataFetcherImpl
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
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

    /**
     * One page of a restaurant's reviews for the applied filters; postback_params (absent on the
     * first page) continues from the last response. The version params go as the query, as above.
     */
    @FormUrlEncoded
    @POST("restaurant/reviews")
    fun getReviews(
        @Query("res_id") resId: Int,
        @Field("filters") filters: String,
        @Field("postback_params") postbackParams: String?,
        @FieldMap extraParams: Map<String, String>,
        @QueryMap versionMap: Map<String, String>,
    ): Call<ReviewApiResponseModel>
}
