package com.zomato.library.mediakit.reviews.api

import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Fetches review tag suggestions from the search URL a tag question names, for the text typed.
 */
interface ReviewSectionApi {
    @GET
    fun fetchReviewSectionItems(@Url url: String, @Query("query") text: String): Call<ReviewSectionItem>
}
