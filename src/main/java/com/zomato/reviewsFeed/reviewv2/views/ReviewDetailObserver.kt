/*
 * Listens on a java.util.Observable and closes the review detail activity once a successful
 * review-details response arrives for the post id the activity was opened with. Other sources,
 * failed responses, other posts, and an activity that is already finishing or destroyed are all
 * ignored.
 */
package com.zomato.reviewsFeed.reviewv2.views

import com.zomato.ui.android.observables.response.ObservableResponse
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import java.util.Observable
import java.util.Observer

class ReviewDetailObserver(private val activity: ReviewDetailActivity) : Observer {

    override fun update(observable: Observable?, arg: Any?) {
        with(activity){
            if(arg is ObservableResponse && arg.sourceType == ObservableSourceType.REVIEW_DETAILS){
                // The match is by string: the intent's "post_id" extra is compared with the
                // response's post id after toString, and success must be exactly true.
                if (arg.success == true && intent.getStringExtra("post_id") == arg.postId.toString()
                    && !isFinishing && !isDestroyed){
                    finish()
                }
            }
        }
    }
}
