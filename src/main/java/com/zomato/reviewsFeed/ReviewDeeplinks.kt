package com.zomato.reviewsFeed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.reviewsFeed.feedback.FeedbackActivity
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * The review screens that no other part of the app opens, reached by edition:// links like the other pages;
 * DeeplinkRouter asks here for a host it does not route itself. edition://review?review_id=<id> opens a review
 * with its likes and comments, edition://write_review?res_id=<id> the page to write one, and an order's rating link
 * edition://zfeedback?res_id=<id>&rating=<stars> the post-order review.
 */
object ReviewDeeplinks {

    fun intentFor(context: Context, uri: Uri): Intent? = when (uri.host) {
        "review" -> uri.getQueryParameter("review_id")?.let {
            Intent(context, ReviewDetailActivity::class.java).putExtra(FeedPostActivity.EXTRA_POST_ID, it)
        }
        // Writing a review of the restaurant "res_id".
        "write_review" -> Intent(context, WriteReviewActivity::class.java)
            .putExtra("res_id", uri.getQueryParameter("res_id")?.toIntOrNull() ?: 0)
        // An order's rating link (the dining search's order rows add the stars as "rating"): the post-order review.
        "zfeedback" -> Intent(context, FeedbackActivity::class.java).putExtra("extra", FeedbackInitModel(
            uri.getQueryParameter("rating")?.toIntOrNull(), uri.getQueryParameter("title"),
            uri.queryParameterNames.associateWithTo(HashMap()) { uri.getQueryParameter(it).orEmpty() }))
        else -> null
    }
}
