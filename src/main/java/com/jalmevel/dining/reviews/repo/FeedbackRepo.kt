package com.jalmevel.dining.reviews.repo

import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackRepo {

    @POST("gw/consumer/dining/feedback/post")
    fun submitFeedback(@Body params: HashMap<String, Any>): Call<SubmitFeedbackResponse>

    /**
     * The URL is supplied per call, for example feedbackViewUrl, instead of being fixed in the
     * annotation.
     */
    @POST
    fun fetchFeedbackView(@Url url: String, @Body params: HashMap<String, Any>): Call<FeedbackResponse>

    companion object {
        // The relative path resolves against the client's base URL.
        val feedbackViewUrl = "gw/consumer/dining/feedback/get-view"
    }

    // The feedback view's address, as the repository implementation asks for it.
    object FeedbackApiConstants {
        fun getFeedbackViewUrl(): String = FeedbackRepo.feedbackViewUrl
    }
}
