package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class ReviewTextClickListener(val owner: ReviewSnippetViewModel) : ActionListener {
    /**
     * The clicked view is ignored. A click is forwarded only when a review is present and the
     * listener is still reachable.
     */
    override fun onClick(unused: View?) {
        if (owner.reviewData?.review != null) {
            owner.listenerRef.get()?.onReviewClicked(owner.reviewData!!.review)
        }
    }
}
