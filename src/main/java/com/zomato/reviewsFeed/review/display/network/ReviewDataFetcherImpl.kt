package com.zomato.reviewsFeed.review.display.network

import com.library.zomato.commonskit.EditionServices

/** Holds the reviews service the review tab's master-data fetch goes through. */
object ReviewDataFetcherImpl {
    val service: ReviewDataApi by lazy { EditionServices.create(ReviewDataApi::class.java) }
}
