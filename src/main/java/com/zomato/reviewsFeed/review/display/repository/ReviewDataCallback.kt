/*
 * Bridges review loading to a ReviewResponseListener. Generic success and failure callbacks are
 * narrowed to either a loaded reviews model or an error. Tab loading is delegated to the wrapped
 * ResMenuSharedModel.
 */
package com.zomato.reviewsFeed.review.display.repository

import android.os.Bundle
import com.library.zomato.commonskit.EditionServices
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.ResponseCallback
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResMenuSharedModel
import com.zomato.reviewsFeed.review.display.network.ReviewDataApi

class ReviewDataCallback(
    val resId: Int,
    val bundle: Bundle?,
    val listener: ReviewResponseListener,
    val resMenuSharedModel: ResMenuSharedModel
) : ResMenuSharedModel, ResponseCallback {
    val api: ReviewDataApi = EditionServices.createService(
            ReviewDataApi::class.java
        )

    companion object

    interface ReviewResponseListener {
        fun onReviewsLoaded(reviewData: ReviewApiResponseModel)

        fun onError()
    }

    override fun onFailure(e: Throwable?) {
        listener.onError()
    }

    override fun onSuccess(data: Any?) {
        // Data of any other type is dropped, so neither listener method fires for it.
        if (data is ReviewApiResponseModel) {
            listener.onReviewsLoaded(data)
        }
    }

    override fun loadTabData(
        postBodyParams: HashMap<String?, String?>?,
        responseCallback: ResponseCallback?,
        tabType: String
    ): Boolean {
        // Pure delegation: the result and any callback come from the wrapped model.
        return resMenuSharedModel.loadTabData(postBodyParams, responseCallback, tabType)
    }
}
