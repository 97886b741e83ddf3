/*
 * Declares the Retrofit endpoints of the feed service, each a suspend call that returns the raw
 * Response so the caller checks the HTTP status itself. Post actions and comment edits go as
 * form-encoded POSTs, and every read is a GET returning a FeedAPIResponse. Paged reads take a
 * start offset, and most also add a query map of extra parameters.
 */
package com.zomato.reviewsFeed.feed.data.network

import com.zomato.ui.android.snippets.network.data.PostCommentResponse
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedApiService {

    /**
     * The whole action arrives as one string in the actions field; FeedActionRepoImpl passes the
     * request already serialized to JSON.
     */
    @FormUrlEncoded
    @POST("post/actions")
    suspend fun performPostAction(
        @Field("actions") postAction: String
    ): Response<FeedPostActionResponse>

    /**
     * The trailing ? is part of the relative path, and the query map entries are appended after
     * it; a null clientId is left out of the form body.
     */
    @FormUrlEncoded
    @POST("edit_review_comment.json?")
    suspend fun editReviewComment(
        @Field("client_id") clientId: String?,
        @Field("review_id") reviewId: String,
        @Field("comment_id") commentId: String,
        @Field("comment") comment: String,
        @QueryMap locale: Map<String, String>
    ): Response<PostCommentResponse>

    /**
     * A null action is left out of the query string.
     */
    @GET("reviews.json/get/{review_id}")
    suspend fun getReview(
        @Path("review_id") reviewId: String,
        @Query("action") action: String?,
        @QueryMap locale: Map<String, String>
    ): Response<FeedAPIResponse>

    @GET("foodiewall/get")
    suspend fun getFoodieWall(
        @Query("start") start: Int,
        @QueryMap locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    @GET("foodiewall/follow_suggestions/get")
    suspend fun getFollowSuggestions(
        @Query("start") start: Int,
        @Query("city_id") cityId: String
    ): Response<FeedAPIResponse>

    /**
     * userId goes into the path, and a null browserId, userID or type is dropped from the URL.
     */
    @GET("userdetails.json/{userId}")
    suspend fun getUserDetails(
        @Path("userId") userId: String,
        @Query("start") start: Int,
        @Query("browser_id") browserId: Int?,
        @Query("user_id") userID: String?,
        @Query("type") type: String?,
        @QueryMap locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    /**
     * This overload sends no action_type; Kotlin picks between the two post/info calls by argument
     * count.
     */
    @GET("post/info")
    suspend fun getPostInfo(
        @Query("post_id") postId: String,
        @QueryMap locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    /** The post [postId] with its first comments; [actionType] names the action that opened it. */
    @GET("post/info")
    suspend fun getPostInfo(
        @Query("post_id") postId: String,
        @Query("action_type") actionType: String?,
        @QueryMap locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    /** The comments of the post [postId] from the offset [start] on. */
    @GET("post/comments")
    suspend fun getPostMoreComments(
        @Query("post_id") postId: String,
        @Query("start") start: Int,
        @QueryMap locale: HashMap<String, String>
    ): Response<FeedAPIResponse>

    @GET("reviewcomments.json")
    suspend fun getReviewComments(
        @Query("review_id") reviewId: String,
        @Query("start") start: Int,
        @QueryMap locale: Map<String, String>
    ): Response<FeedAPIResponse>

    /**
     * Like getFollowSuggestions, this sends no query map.
     */
    @GET("feedpost/like/get_all")
    suspend fun getAllLikes(
        @Query("start") start: Int,
        @Query("post_id") postId: String
    ): Response<FeedAPIResponse>
}
