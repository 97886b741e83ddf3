/*
 * Adapts a Retrofit review call to the owner's listener, reporting either loaded reviews or an
 * error once per completed call.
 */
package com.zomato.reviewsFeed.review.display.repository

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewResponseCallback(val owner: ReviewDataCallback) :
    Callback<ReviewApiResponseModel> {
    override fun onFailure(call: Call<ReviewApiResponseModel>, t: Throwable) {
        owner.listener.onError()
    }

    override fun onResponse(
        call: Call<ReviewApiResponseModel>,
        response: Response<ReviewApiResponseModel>
    ) {
        // Needs both an HTTP success code and a non-null body; a success with an empty body still
        // reports an error.
        if (response.raw().isSuccessful) {
            val body: ReviewApiResponseModel? = response.body()
            if (body != null) {
                owner.listener.onReviewsLoaded(body)
                // Returning here keeps the error report below from also firing.
                return
            }
        }
        owner.listener.onError()
    }
}
