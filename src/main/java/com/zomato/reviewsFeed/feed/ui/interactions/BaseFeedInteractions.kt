package com.zomato.reviewsFeed.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import java.lang.ref.WeakReference

/**
 * What every feed list's interactions share: the screen they act on (held weakly, so a finished
 * screen is not kept alive), click actions run through the app's action handler, and likes and
 * follows handed to the host [communicator]. [snippetInteractionProvider] takes the generic snippet
 * taps the feed has no handling of its own for.
 */
abstract class BaseFeedInteractions(
    activity: FragmentActivity,
    private val communicator: FeedInteractionListener,
    protected val snippetInteractionProvider: UILibBaseSnippetInteractionProvider?
) {

    private val activityReference = WeakReference(activity)

    /** The screen, or null once it is gone or finishing. */
    fun getCurrentActivity(): FragmentActivity? =
        activityReference.get()?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** Runs [actionItemData] on the current screen; without a screen or an action nothing happens. */
    fun resolveActionItem(actionItemData: ActionItemData?) {
        val activity = getCurrentActivity() ?: return
        if (actionItemData == null) return
        CommunicatorHolder.communicator.resolveActionItem(actionItemData, activity)
    }

    /**
     * A like tap on a post: the button flips its state at once and the host is told the new state,
     * so it can send the like or unlike.
     */
    fun handleLikeClick(postId: String, likeData: ToggleButtonData?) {
        val newState = !(likeData?.isSelected ?: false)
        likeData?.isSelected = newState
        communicator.onLikeDislikeClicked(newState, postId)
    }

    /** A follow tap on a user, handled like [handleLikeClick]; a user without an id is ignored. */
    fun handleFollowClick(userId: String?, buttonData: ToggleButtonData?) {
        val id = userId ?: return
        val newState = !(buttonData?.isSelected ?: false)
        buttonData?.isSelected = newState
        communicator.onFollowUnfollowClicked(newState, id)
    }

    /** The background button of an overlay rail runs its action. */
    open fun onBGActionButtonClicked(actionItemData: ActionItemData?) = resolveActionItem(actionItemData)

    /** A tag under a post runs its action. */
    open fun onHorizontalTagItemClicked(
        data: FeedPostAwareData,
        actionData: ActionItemData,
        trackingDataList: List<TrackingData>?
    ) = resolveActionItem(actionData)

    /** Taps around the tags or on a type 12 post body add nothing beyond the row's own click. */
    open fun onHorizontalTagsSnippetLayoutClicked(data: FeedPostAwareData, trackingDataList: List<TrackingData>?) {}

    open fun onFeedSnippetType12LayoutClicked(data: FeedPostAwareData, trackingData: List<TrackingData>?) {}
}
