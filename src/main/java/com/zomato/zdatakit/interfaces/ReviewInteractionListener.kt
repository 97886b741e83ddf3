package com.zomato.zdatakit.interfaces

import android.view.View

/**
 * Told about taps on a review snippet: the review body (with the row's position) and an action
 * taken on the review (by its action id).
 */
interface ReviewInteractionListener {
    fun onReviewViewClicked(view: View, position: Int)

    fun onReviewActionTaken(action: Int)
}
