package com.zomato.reviewsFeed.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * What the rows of a people list (top foodies, a post's likes) can ask for: person-card taps and
 * the shared snippets' background actions.
 */
interface FeedPeopleInteractions :
    UILibBaseSnippetInteractionProvider,
    FeedPersonSnippetViewHolder.FeedPersonSnippetInteraction {

    companion object {

        /**
         * The interactions of a people list on [activity]; follows go to [listener]. [host] is the
         * screen hosting the list: when it is a snippet interaction provider, generic snippet taps
         * go to it.
         */
        @JvmStatic
        fun create(activity: FragmentActivity, listener: FeedInteractionListener, host: Any?): FeedPeopleInteractions =
            FeedPeopleInteractionsImpl(activity, listener, host as? UILibBaseSnippetInteractionProvider)
    }
}

/**
 * A card's tap runs its action and its follow toggle follows or unfollows the person. People
 * lists are not trimmed, so the card's close icon does nothing here.
 */
internal class FeedPeopleInteractionsImpl(
    activity: FragmentActivity,
    listener: FeedInteractionListener,
    snippetInteractionProvider: UILibBaseSnippetInteractionProvider?
) : BaseFeedInteractions(activity, listener, snippetInteractionProvider), FeedPeopleInteractions {

    override fun onFeedSnippetType1CrossClicked(postId: String, trackingDataList: List<TrackingData>?) {}

    override fun onFeedSnippetType1FollowClicked(id: String?, toggleButtonData: ToggleButtonData) =
        handleFollowClick(id, toggleButtonData)

    override fun onFeedSnippetType1ItemClicked(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) =
        resolveActionItem(clickAction)
}
