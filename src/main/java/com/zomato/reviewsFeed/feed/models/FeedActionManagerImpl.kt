/*
 * Carries out feed actions against the repo and announces their effects on the event manager's
 * bus. Likes and follows are optimistic: the new state and a ±1 count change are posted first,
 * then performPostAction sends the server request, and on failure a second event restores the old
 * state with the opposite delta. Deletes post their event only after a confirmed success. Comment
 * posting and count updates are announced through UploadManagerObservable as
 * UploadObservableRequest values instead.
 */
package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.data.network.FeedPostAction
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionParams
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionParamsCommentId
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionParamsPostId
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionParamsUserId
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionRequest
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionResponse
import com.zomato.reviewsFeed.feed.data.repo.FeedRepo
import com.zomato.ui.android.snippets.network.observable.UploadManagerObservable
import com.zomato.ui.android.snippets.network.observable.UploadObservableRequest

class FeedActionManagerImpl(val repo: FeedRepo, val eventManager: EventManager) : FeedActionManager {
    /**
     * isLike is the state before the tap. Example: isLike true posts isLiked false with -1 at
     * once, sends ACTION_POST_UNLIKE, and on failure posts isLiked true with +1, so the displayed
     * count nets back to zero.
     */
    override suspend fun handleLikeDislikeEvent(postId: String, isLike: Boolean) {
        eventManager.postEvent(
            BusEvent(
                LikePostEventKey,
                LikePostPayload(postId, !isLike, if (isLike) -1 else 1)
            )
        )
        performPostAction(
            if (isLike) "ACTION_POST_UNLIKE" else "ACTION_POST_LIKE",
            params = FeedPostActionParamsPostId(postId),
            onSuccess = null,
            // Undo the optimistic update when the action fails
            onFailure = {
                eventManager.postEvent(
                    BusEvent(
                        LikePostEventKey,
                        LikePostPayload(postId, isLike, if (isLike) 1 else -1)
                    )
                )
            }
        )
    }

    override fun handlePostCommentEvent(commentMsg: String, reviewId: String, commentId : String) {
        // A review id that is not an integer returns before any event or notification goes out.
        val reviewIdIntValue = reviewId.toIntOrNull() ?: return
        eventManager.postEvent(
            BusEvent(
                PostCommentEventKey,
                PostCommentPayload(commentId, commentId, reviewId, 1)
            )
        )
        val uploadRequest = UploadObservableRequest(
            800,
            reviewIdIntValue,
            "",
            null
        )

        // No server call is made in this method; it only posts the bus event and notifies
        // UploadManagerObservable.
        UploadManagerObservable.notifyUpdate(uploadRequest)
    }

    /**
     * Hands the comment straight to the repo, with no bus event and no failure handling here.
     */
    override suspend fun performPostComment(comment: String, reviewId: String, commentId: String) {
        repo.postComment(comment, reviewId, commentId)
    }

    /**
     * Mirrors the like flow: isFollow true posts isFollowing false with -1 first, sends
     * ACTION_USER_UNFOLLOW, and on failure reposts isFollowing true with +1.
     */
    override suspend fun handleFollowUnfollowEvent(userId: String, isFollow: Boolean) {
        eventManager.postEvent(
            BusEvent(
                FollowPersonEventKey,
                FollowPersonPayload(userId, !isFollow, if (isFollow) -1 else 1)
            )
        )
        performPostAction(
            if (isFollow) "ACTION_USER_UNFOLLOW" else "ACTION_USER_FOLLOW",
            params = FeedPostActionParamsUserId(userId),
            onSuccess = null,
            // Undo the optimistic update when the action fails
            onFailure = {
                eventManager.postEvent(
                    BusEvent(
                        FollowPersonEventKey,
                        FollowPersonPayload(userId, isFollow, if (isFollow) 1 else -1)
                    )
                )
            }
        )
    }

    override suspend fun deleteComment(commentId: String, postId: String) {
        // Goes through the same post-action call as likes and follows; the post's comment count
        // drops only once the server confirms, since a deleted comment cannot be put back here.
        performPostAction(
            "ACTION_COMMENT_DELETE",
            params = FeedPostActionParamsCommentId(commentId, postId),
            onSuccess = {
                eventManager.postEvent(
                    BusEvent(
                        DeleteCommentEventKey,
                        DeleteCommentPayload(commentId, postId, "success")
                    )
                )
            },
            onFailure = null
        )
    }

    override fun updateCommentCount(reviewId: String, comments: String) {
        // A non-numeric comment count or review id is ignored and no update is sent.
        val commentCount = comments.toIntOrNull() ?: return
        val reviewIdIntValue = reviewId.toIntOrNull() ?: return
        // Example: comments "012" and reviewId "45" send 802, review 45 and text "12", since the
        // count is re-stringified after parsing.
        val uploadResponse = UploadObservableRequest(
            802,
            reviewIdIntValue,
            "$commentCount",
            null
        )
        UploadManagerObservable.notifyUpdate(uploadResponse)
    }

    /**
     * Wraps the action and params in a request, awaits the repo, and fires at most one callback.
     * onSuccess needs both the outer status and the chosen action entry to say success; onFailure
     * fires on an ERROR resource or when either status says failure.
     */
    suspend fun performPostAction(
        action: String,
        params: FeedPostActionParams,
        onSuccess: ((Any?) -> Unit)?,
        onFailure: (() -> Unit)?,
    ) {
        val request = FeedPostActionRequest(
            FeedPostAction(
                action = action,
                params = params
            )
        )
        val resource = repo.performPostAction(request)
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data
                val actionResponse = data
                val status = actionResponse?.status
                // Any other outer status, including null, fires neither callback.
                when (status) {
                    "success" -> {
                        // The entry at index DEFAULT_STATUS decides the result; a null actions
                        // list or a null status fires neither callback.
                        val responseStatus =
                            actionResponse?.actions?.let { CollectionHelper.getSafely(DEFAULT_STATUS, it) }?.status
                        when (responseStatus) {
                            "success" -> onSuccess?.invoke(data)
                            "failure" -> onFailure?.invoke()
                        }
                    }

                    "failure" -> onFailure?.invoke()
                }
            }

            // Any other Resource status fires nothing.
            Resource.Status.ERROR -> onFailure?.invoke()
            else -> Unit
        }
    }

    companion object {
        /**
         * Index of the action entry whose status is read, not a status value.
         */
        const val DEFAULT_STATUS = 0
    }
}
