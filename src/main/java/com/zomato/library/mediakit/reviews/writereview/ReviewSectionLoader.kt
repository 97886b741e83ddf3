/*
 * Fetches review section items for a text and a URL through a service built by EditionServices,
 * and reports the outcome to an optional listener. Each loadReviews call first cancels the request
 * still held in call, so starting a new load cancels the previous one. The listener gets onStart
 * before the request is enqueued, then either onItemsLoaded with the response body's items or
 * onLoadFailed.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import com.zomato.library.mediakit.reviews.api.ReviewSectionApi
import retrofit2.Call
import retrofit2.Response

class ReviewSectionLoader(val listener: ReviewLoadListener?) {
    interface ReviewLoadListener {
        fun onStart()
        fun onItemsLoaded(items: List<ReviewSectionItem?>?)
        fun onLoadFailed()
    }

    val api: ReviewSectionApi
    var call: Call<ReviewSectionItem>? = null

    init {
        api = EditionServices.createService(ReviewSectionApi::class.java)
    }

    fun loadReviews(text: String, url: String) {
        if (call != null) {
            call!!.cancel()
        }
        // The service method takes the URL first and the search text second, the reverse of
        // loadReviews' own parameter order.
        call = api.fetchReviewSectionItems(url, text)
        if (call != null) {
            listener?.onStart()
            call!!.enqueue(object : APICallback<ReviewSectionItem>() {
                public override fun onFailureImpl(failedCall: Call<ReviewSectionItem>?, error: Throwable?) {
                    // A cancelled request is not reported as a failure
                    if (error?.message != "Canceled" && (failedCall == null || !failedCall.isCanceled)) {
                        listener?.onLoadFailed()
                    }
                }

                public override fun onResponseImpl(
                    responseCall: Call<ReviewSectionItem>?,
                    response: Response<ReviewSectionItem>?
                ) {
                    // A non-successful HTTP response goes through onFailureImpl with a null error,
                    // so the listener gets onLoadFailed; a successful response with a null body
                    // reports nothing at all.
                    if (response != null && !response.isSuccessful) {
                        onFailureImpl(responseCall, null)
                        return
                    }
                    response?.body()?.let { listener?.onItemsLoaded(it.items) }
                }
            })
        }
    }

    companion object
}
