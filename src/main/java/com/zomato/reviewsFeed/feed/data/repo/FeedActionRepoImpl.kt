package com.zomato.reviewsFeed.feed.data.repo

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionRequest
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionResponse
import com.zomato.ui.android.snippets.network.data.PostCommentResponse
import retrofit2.Response

/** Posts the feed's actions and comment edits to the feed service. */
class FeedActionRepoImpl(val apiService: FeedApiService)

internal suspend fun FeedActionRepoImpl.editCommentAction(
    reviewId: String,
    commentId: String,
    text: String
): Response<PostCommentResponse> {
    // client_id comes from the network config. The version map is sent as extra parameters
    // alongside the form fields.
    return apiService.editReviewComment(
        EditionServices.getNetworkConfig(),
        reviewId,
        commentId,
        text,
        NetworkUtils.getVersionMap()
    )
}

// The request is serialized to JSON and sent as a single form field.
internal suspend fun FeedActionRepoImpl.performPostAction(postAction: FeedPostActionRequest): Response<FeedPostActionResponse> {
    val gson = EditionServices.getGson3()
    val postActionString = gson.toJson(postAction)

    // toJson returns a platform-typed String that gets passed on as non-null. A non-null request
    // always serializes to text.
    return apiService.performPostAction(postAction =postActionString!!)
}
