package com.zomato.reviewsFeed.review.display.network

import com.zomato.reviewsFeed.review.display.model.SearchResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The review tag search service that ReviewSearchRepository holds.
 */
interface ReviewSearchApi {

    // One page of the restaurant's review tags matching the typed text; an empty query lists all.
    @GET("reviews/tags/search")
    fun searchTags(
        @Query("res_id") resId: Int,
        @Query("q") query: String,
        @Query("page") page: Int
    ): Call<SearchResponseModel?>
}
