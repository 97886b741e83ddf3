package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.zdatakit.restaurantModals.Review

/**
 * The "full post" tap of a review snippet: opens the review on the page listener, when the row
 * holds a full review and the page is still there. An ActionListener: the snippet's full-post button takes one.
 */
class ReviewActionHandler(val owner: ReviewSnippetViewModel) : ActionListener {
    override fun onClick(v: View?) {
        owner.reviewData?.review?.let { review ->
            owner.listenerRef.get()?.onReviewClicked(review)
        }
    }
}
