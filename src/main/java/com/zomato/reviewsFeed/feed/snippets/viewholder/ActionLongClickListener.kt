/*
 * Long-press handler for a type 11 comment card. When the bound data has a commentId, it hands the
 * action item and the holder's current data to the callback and consumes the press; otherwise it
 * returns false.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionLongClickListener(
    val data: FeedSnippetType11Data,
    val viewHolder: FeedSnippetType11ViewHolder,
    val actionItem: ActionItemData
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (data.commentId != null) {
            viewHolder.callback?.onFeedType11LongPress(actionItem, viewHolder.currentData)
            return true
        }
        return false
    }
}
