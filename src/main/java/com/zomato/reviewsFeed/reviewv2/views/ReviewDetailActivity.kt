/*
 * Opens a single review on top of the generic post screen: FeedPostActivity gets a
 * ReviewDetailRepo built from FeedApiService, and the toolbar is titled from the review string.
 * The observer made with this activity is added to the shared ReviewUserActionObservable in
 * onCreate and removed in onDestroy before super runs.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepository
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.reviewsFeed.reviewv2.repo.ReviewDetailRepo
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable

class ReviewDetailActivity : FeedPostActivity() {
    val observer = ReviewDetailObserver(this)

    /**
     * A null postId reaches the repo as an empty string.
     */
    override fun createPostRepository(): FeedPostRepository = ReviewDetailRepo(
        EditionServices.createService(FeedApiService::class.java),
        postId ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSingleTitleToolbar(ResourceUtils.getString(R.string.review), 0, null)
        ReviewUserActionObservable.getInstance().addObserver(observer)
    }

    override fun onDestroy() {
        ReviewUserActionObservable.getInstance().deleteObserver(observer)
        super.onDestroy()
    }

    companion object
}
