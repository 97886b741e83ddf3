package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import android.view.View
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class ReviewTextClickListener(val owner: ReviewSnippetViewModel) : ActionListener {
    /**
     * The clicked view is ignored. A click is forwarded only when a review is present and the
     * listener is still reachable.
     */
    override fun onClick(unused: View?) {
        // Only a full Review can be opened; other review kinds are ignored.
        owner.reviewData?.review?.let { review ->
            owner.listenerRef.get()?.onReviewClicked(review)
        }
    }
}
