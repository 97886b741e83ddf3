package com.zomato.reviewsFeed.feed.data.network

import com.zomato.ui.android.snippets.network.data.PostCommentResponse
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.c_2
import retrofit2.http.e_2
import retrofit2.http.f_2
import retrofit2.http.o
import retrofit2.http.t
import retrofit2.http.u

/**
 * Every call returns a Retrofit Response, so a non-2xx status comes back as an unsuccessful
 * Response instead of an exception. Network failures still throw.
 */
interface FeedApiService {

    /**
     * The actions value is a single JSON string, built by FeedActionRepoImpl.performPostAction
     * from a FeedPostActionRequest.
     */
    @e_2
    @o("post/actions")
    suspend fun performPostAction(
        @c_2("actions") postAction: String
    ): Response<FeedPostActionResponse>

    @e_2
    @o("edit_review_comment.json?")
    suspend fun editReviewComment(
        @c_2("client_id") clientId: String?,
        @c_2("review_id") reviewId: String,
        @c_2("comment_id") commentId: String,
        @c_2("comment") comment: String,
        @u locale: Map<String, String>
    ): Response<PostCommentResponse>

    @f_2("reviews.json/get/{review_id}")
    suspend fun getReview(
        @Path("review_id") reviewId: String,
        @t("action") action: String?,
        @u locale: Map<String, String>
    ): Response<FeedAPIResponse>

    @f_2("foodiewall/get")
    suspend fun getFoodieWall(
        @t("start") start: Int,
        @u locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    /**
     * Unlike most calls here, this sends no locale map. getAllLikes also sends none.
     */
    @f_2("foodiewall/follow_suggestions/get")
    suspend fun getFollowSuggestions(
        @t("start") start: Int,
        @t("city_id") cityId: String
    ): Response<FeedAPIResponse>

    /**
     * userId fills the path, while user_id is a separate, nullable query value.
     */
    @f_2("userdetails.json/{userId}")
    suspend fun getUserDetails(
        @Path("userId") userId: String,
        @t("start") start: Int,
        @t("browser_id") browserId: Int?,
        @t("user_id") userID: String?,
        @t("type") type: String?,
        @u locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    @f_2("post/info")
    suspend fun getPostInfo(
        @t("post_id") postId: String,
        @u locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    @f_2("reviewcomments.json")
    suspend fun getReviewComments(
        @t("review_id") reviewId: String,
        @t("start") start: Int,
        @u locale: Map<String, String>
    ): Response<FeedAPIResponse>

    @f_2("feedpost/like/get_all")
    suspend fun getAllLikes(
        @t("start") start: Int,
        @t("post_id") postId: String
    ): Response<FeedAPIResponse>
}
