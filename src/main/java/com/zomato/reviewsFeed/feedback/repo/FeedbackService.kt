package com.zomato.reviewsFeed.feedback.repo

import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The feedback page's endpoints: the page itself (fetched with the rating and delta in the body)
 * and the submit of the answers. Same backend routes as the dining feedback page, which reads the
 * same response types.
 */
interface FeedbackService {

    /** [url] is passed per call (normally [FETCH_FEEDBACK_DATA]) so a page can be loaded from another route. */
    @POST
    fun fetchFeedbackData(@Url url: String, @Body params: HashMap<String, Any>): Call<FeedbackResponse?>

    @POST(SUBMIT_FEEDBACK)
    fun submit(@Body params: HashMap<String, Any>): Call<SubmitFeedbackResponse?>

    companion object {
        const val FETCH_FEEDBACK_DATA = "gw/consumer/dining/feedback/get-view"
        const val SUBMIT_FEEDBACK = "gw/consumer/dining/feedback/post"
    }
}
