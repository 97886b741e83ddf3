/*
 * Binds one RestaurantReviewData row. setItem stores the review and builds a UserSnippetData for
 * its author with fixed separator and margin settings, then notifyChange refreshes the bindings.
 * ReviewTextClickListener reads reviewData and listenerRef from this instance at click time, so it
 * acts on whatever setItem last stored.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener
import com.zomato.ui.android.buttons.SelectionListener
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.zdatakit.interfaces.ReviewCallbacks
import com.zomato.zdatakit.interfaces.ReviewInteractionListener
import java.lang.ref.WeakReference

class ReviewSnippetViewModel(listener: ReviewPageListener) : ItemViewModel<Any>(), ReviewInteractionListener, ReviewCallbacks, SelectionListener {
    var reviewData: RestaurantReviewData? = null
    var userSnippet: UserSnippetData? = null
    /**
     * Held weakly so this row does not keep the page listener alive; every caller must allow get()
     * to return null.
     */
    val listenerRef: WeakReference<ReviewPageListener> = WeakReference(listener)
    val clickHandler: ReviewTextClickListener = ReviewTextClickListener(this)
    val actionHandler: ReviewActionHandler = ReviewActionHandler(this)

    override fun setItem(data: Any?) {
        reviewData = data as RestaurantReviewData?
        userSnippet = UserSnippetData(reviewData?.review?.getUser())
        // The large start margin is set, but the separator is hidden on the next line.
        userSnippet?.bottomSeparatorStartMargin =
            ResourceUtils.getDimensionPixelSize(R.dimen.review_start_margin_big)
        userSnippet?.showBottomSeparator = false
        userSnippet?.bottomSeparatorType = 0
        userSnippet?.textContainerBottomMargin = 0
        // Called only after all snippet fields are set, so bindings never see a half-configured
        // snippet.
        notifyChange()
    }

    override fun onReviewViewClicked(unused: View, position: Int) {
        if (listenerRef.get() != null) {
            reviewData?.review
        }
    }

    override fun onReviewActionTaken(unused: Int) {
        val listener = listenerRef.get()
    }

    override fun onSelectionChanged(unused: Boolean) {
        if (listenerRef.get() != null) {
            reviewData?.review?.getUser()
        }
    }
}
