/*
 * Feed view model that turns follow, like and comment actions into calls on FeedActionManager and
 * turns incoming payloads into in-place changes on rows already shown. Click handlers push suspend
 * lambdas into an unlimited channel, and one coroutine in viewModelScope drains it, so actions run
 * one at a time in send order. Bookmark changes come in through updateRestaurantBookmarkState, are
 * wrapped as a toggle or toast payload and posted to feedEventsLiveData. shouldUpdateItem then
 * mutates each matching row and reports whether it changed. onCleared detaches the event and
 * observable observers before the base cleanup runs.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackRegistry
import com.zomato.android.zcommons.bookmark.BookmarkObserver
import com.zomato.android.zcommons.bookmark.CommonsBookmarkHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.events.EventManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.models.DeleteCommentPayload
import com.zomato.reviewsFeed.feed.models.EditCommentPayload
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.reviewsFeed.feed.models.FeedItemRemovedEvent
import com.zomato.reviewsFeed.feed.models.FeedItemUpdatedEvent
import com.zomato.reviewsFeed.feed.models.FeedScreenClosedEvent
import com.zomato.reviewsFeed.feed.models.FeedScreenResumedEvent
import com.zomato.reviewsFeed.feed.models.FollowUpdatePayload
import com.zomato.reviewsFeed.feed.models.LikeUpdatePayload
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.zomato.reviewsFeed.feed.snippets.models.FeedPersonSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType9Data
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData
import com.zomato.reviewsFeed.feed.ui.interactions.FeedInteractions
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.atomiclib.data.BookmarkToastPayload
import com.zomato.ui.atomiclib.data.ToggleButtonIdPayload
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Passes the curator and dispatcher on to BaseApiViewModel, and serves as both the bookmark
 * observer and the handler for feed interactions.
 */
open class BaseFeedViewModel(
    feedDataCurator: FeedDataCurator,
    val eventManager: EventManager,
    val feedActionManager: FeedActionManager,
    val reviewUserActionObservable: ReviewUserActionObservable,
    networkCoroutineContext: CoroutineDispatcher,
) : BaseApiViewModel(feedDataCurator, networkCoroutineContext), BookmarkObserver, FeedInteractions {

    // Payloads for rows already on screen; the fragment applies each through shouldUpdateItem.
    private val _feedEventsLiveData = MutableLiveData<Any>()
    val feedEventsLiveData: LiveData<Any> = _feedEventsLiveData

    /** Sends a payload to the shown list; posted, since bookmark and upload callbacks may come off the main thread. */
    fun updateItemInList(payload: Any) {
        _feedEventsLiveData.postValue(payload)
    }

    // Feed actions are queued here and run one after another.
    private val commandChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // This is the only consumer, and each command is awaited before the next starts, so a like
        // followed by an unlike reaches feedActionManager in click order. The loop stops when
        // viewModelScope is cancelled on clearing, and commands still queued then are not run.
        viewModelScope.launch {
            for (command in commandChannel) {
                command()
            }
        }
    }

    /**
     * Returns true only when the payload targets this row; most branches mutate the row before
     * returning. Payload types not listed fall through to false.
     */
    fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        when(payload) {
            is FollowUpdatePayload -> {
                if(data is FeedPersonSnippetData && data.id == payload.postId) {
                    data.rightToggleButton?.selected = payload.isFollowed
                    data.horizontalSubtitles?.forEach {
                        // Counters are picked by name, so only the "follow" subtitle receives
                        // payload.diff.
                        if(it.name() == "follow")
                            it.updateCount(payload.diff)
                    }
                    return true
                }
                return false
            }
            is LikeUpdatePayload -> {
                // A like touches two row kinds: the type 9 row gets its "like" count changed, and
                // the buttons row gets its like toggle's selected state. The first kind that
                // matches returns.
                if(data is FeedSnippetType9Data && data.arePostsSame(payload.postId)) {
                    data.horizontalSubtitles?.forEach {
                        if(it.name() == "like")
                            it.updateCount(payload.diff)
                    }
                    return true
                }

                if(data is HorizontalButtonsSnippetData && data.arePostsSame(payload.postId)) {
                    data.horizontalButtons?.find { it.toggleType == "like" }?.selected = payload.isLiked
                    return true
                }

                return false
            }
            is EditCommentPayload -> {
                if(data is FeedSnippetType11Data && data.commentId == payload.id){
                    data.isEditing = true
                    return true
                }
                return false
            }
            is PostCommentPayload -> {
                // Status 0 on the type 9 row of the same review calls updateCount with
                // DEFAULT_LABEL + 1, that is 1, on the "comment" counter.
                if(payload.status == 0 && data is FeedSnippetType9Data && data.arePostsSame(payload.reviewId)) {
                    data.horizontalSubtitles?.forEach {
                        if(it.name() == "comment")
                            it.updateCount(DEFAULT_LABEL + 1)
                    }
                    return true
                }

                // The row is found by the temporary dummyId and then takes payload.commentId, so
                // later payloads for this comment must carry the new id.
                if(data is FeedSnippetType11Data && data.commentId == payload.dummyId) {
                    data.currentStatus = payload.status
                    data.commentId = payload.commentId
                    // Status 1 shows the posting text and status 0 the just-now text. Any other
                    // status keeps the current subtitle.
                    val subtitle2Data : TextData? = when (payload.status) {
                        1 -> {
                            TextData(ResourceUtils.getString(R.string.posting_text))
                        }
                        0 -> {
                            TextData(ResourceUtils.getString(R.string.just_now_text))
                        }
                        else -> {
                            data.subtitle2Data
                        }
                    }
                    data.subtitle2Data = subtitle2Data

                    // Only status 2 gets a retry button, and every other status clears it. For
                    // example, status 2 on a matching row swaps in the new commentId, keeps the
                    // subtitle and sets a "try again" button whose action is "retry".
                    val buttonData = if(payload.status == 2) {
                        ButtonData().apply {
                            text = ResourceUtils.getString(R.string.try_again_text)
                            clickAction = ActionItemData("retry")
                        }
                    }
                    else {
                        null
                    }

                    data.buttonData = buttonData
                    return true
                }

                return false
            }
            is ToggleButtonPayload -> {
                // The bookmark toggle match and update are left to CommonsBookmarkHelper.
                return CommonsBookmarkHelper.applyBookmarkPayload(data, payload)
            }
            is BookmarkToastPayload -> {
                // A toast goes to the rows holding the bookmark of that restaurant (as the dining status page does).
                return CommonsBookmarkHelper.matchesBookmarkPayload(data, ToggleButtonIdPayload(payload.resId))
            }
            is DeleteCommentPayload -> {
                if(data is FeedSnippetType9Data && data.arePostsSame(payload.reviewId)) {
                    data.horizontalSubtitles?.forEach {
                        if(it.name() == "comment")
                            // Deleting passes -1 to the "comment" counter of the review's type 9
                            // row.
                            it.updateCount(-1)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    final override fun handleFollowUnfollowClick(isSelected: Boolean?, userId : String ) {
        // The null check runs inside the queued command, so a null isSelected still takes a slot
        // in the queue but calls nothing.
        commandChannel.trySend {
            isSelected?.let {
                feedActionManager.toggleFollow(userId, it)
            }
        }
    }

    final override fun handleLikeDislikeClick(isSelected: Boolean?, postId : String) {
        commandChannel.trySend {
            isSelected?.let {
                feedActionManager.toggleLike(postId, it)
            }
        }
    }

    final override fun handleCommentUpdated(text: String, commentId: String, reviewId : String) {
        commandChannel.trySend {
            feedActionManager.updateComment(text, commentId, reviewId)
        }
    }

    /**
     * Queued like the other actions, and commentId is passed straight through to
     * feedActionManager.postComment.
     */
    private fun postComment(comment: String, postId : String, commentId: String) {
        commandChannel.trySend {
            feedActionManager.postComment(comment, postId, commentId)
        }
    }
    /**
     * Goes through the same queue, so a delete cannot overtake an earlier post or edit sent from
     * this view model.
     */
    fun deleteComment(commentId : String, postId: String) {
        commandChannel.trySend {
            feedActionManager.deleteComment(commentId, postId)
        }
    }

    final override fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        resId: String,
        toggleButtonData: Any?,
        sourceId: String,
        data: Any?,
        resource: Resource<*>?,
    ) {
        // A ToastType2ActionData becomes a toast payload carrying resId and sourceId. Any other
        // value, null included, becomes a toggle payload with isBookmarked.
        val payload = when(toggleButtonData) {
            is ToastType2ActionData -> BookmarkToastPayload(toggleButtonData, resId, sourceId)
            else -> ToggleButtonPayload(isBookmarked, resId, toggleButtonData)
        }
        updateItemInList(payload)
    }

    final override fun addCallback(callback: BookmarkCallback) {
        // Each callback is registered with both the upload manager and the bookmark registry, and
        // removeCallback undoes both in the same order.
        UploadManagerHolder.getInstance().addCallback(callback)
        BookmarkCallbackRegistry.addCallback(callback)
    }

    final override fun removeCallback(callback: BookmarkCallback) {
        UploadManagerHolder.getInstance().removeCallback(callback)
        BookmarkCallbackRegistry.removeCallback(callback)
    }



    final override fun onCleared() {
        // Detaches from the four feed events and from reviewUserActionObservable before the base
        // class cleans up.
        eventManager.removeObserver(FeedScreenClosedEvent, null)
        eventManager.removeObserver(FeedScreenResumedEvent, null)
        eventManager.removeObserver(FeedItemUpdatedEvent, null)
        eventManager.removeObserver(FeedItemRemovedEvent, null)

        reviewUserActionObservable.deleteObserver(null)
        // Runs last, after every detach above.
        super.onCleared()

    }
    companion object {
        /**
         * Base value for the comment counter change, so a posted comment passes 0 + 1 = 1 to
         * updateCount.
         */
        const val DEFAULT_LABEL = 0
    }
}
