package com.zomato.reviewsFeed.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPostViewModel
import com.zomato.reviewsFeed.feed.util.TrackingDataUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * What the rows of a single post's page can ask for. Unlike the feed list, the post is already
 * open, so taps on the post body do not open it again; likes, the likes list, comment edits and a
 * comment's action sheet go to the page's [viewModel].
 */
class FeedPostInteractions private constructor(
    activity: FragmentActivity,
    private val viewModel: FeedPostViewModel,
) : BaseFeedInteractions(activity, viewModel, null),
    FeedSnippetType4ViewHolder.FeedSnippetType4Interaction,
    FeedSnippetType9ViewHolder.FeedSnippetType9Listener,
    HorizontalButtonsSnippetViewHolder.HorizontalButtonsSnippetListener,
    FeedSnippetType11ViewHolder.Type11Interaction,
    FeedSnippetType12ViewHolder.FeedSnippetType12Interaction {

    override fun onFeedSnippetType4ItemClicked(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) {
        resolveActionItem(clickAction)
        TrackingDataUtils.trackRestaurantEvents(trackingDataList)
    }

    override fun onFeedSnippetType9ViewLikesClicked(data: FeedPostAwareData, trackingDataList: List<TrackingData>?) {
        data.postId?.let { viewModel.openPostLikes(it, trackingDataList) }
    }

    // The post is the page itself; only the row's own action (if any) runs.
    override fun onFeedSnippetType9LayoutClicked(
        data: FeedPostAwareData,
        trackingDataList: List<TrackingData>?,
        actionData: ActionItemData?,
    ) = resolveActionItem(actionData)

    override fun onHorizontalButtonLayoutClicked(data: FeedPostAwareData, trackingDataList: List<TrackingData>?) {}

    override fun onHorizontalButtonClicked(data: FeedPostAwareData, index: Int, buttonData: ToggleButtonData?) {
        val postId = data.postId ?: return
        handleLikeClick(postId, buttonData)
    }

    override fun onFeedType11Clicked(actionItem: ActionItemData, data: Any?) = handleCommentAction(actionItem, data)

    override fun onFeedType11LongPress(actionItem: ActionItemData, data: Any?) = handleCommentAction(actionItem, data)

    override fun onFeedType11LayoutClicked(data: FeedPostAwareData) {}

    // contentId is the comment's review id.
    override fun onCommentUpdated(commentText: String, commentId: String, contentId: String) {
        viewModel.handleCommentUpdated(commentText, commentId, contentId)
    }

    /**
     * A comment's options come as an action sheet that keeps the comment as its extra data, so the
     * chosen option (edit, delete) reaches the page with it; other actions run directly.
     */
    private fun handleCommentAction(actionItem: ActionItemData, data: Any?) {
        val sheet = actionItem.actionData as? NextPageActionSheetData
        if (sheet != null) {
            sheet.extraData = data
            viewModel.showNextPageActionSheet(sheet)
        } else {
            resolveActionItem(actionItem)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: FragmentActivity, viewModel: FeedPostViewModel): FeedPostInteractions =
            FeedPostInteractions(activity, viewModel)
    }
}
