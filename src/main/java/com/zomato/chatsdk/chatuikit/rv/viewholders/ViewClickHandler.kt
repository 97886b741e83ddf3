/*
 * Acts as one click listener for several unrelated widgets. It picks the behavior by kind and
 * casts data and view to the types that kind expects, so a mismatched pairing throws
 * ClassCastException on click.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18
import java.lang.ref.WeakReference

class ViewClickHandler(
    val kind : Int,
    val data: Any?,
    val view: Any?
) : View.OnClickListener {

      override fun onClick(v: View?) {
            when (kind) {
                // Header icon: notifies the header holder's listener with the icon's action and a
                // weak reference to the header view. It then reports the click, which requires a
                // non-null clicked view.
                0 -> {
                    val value = data as ChatHeaderViewHolder
                    val icon = view as ActionableIcon
                    val interactionListener = value.listener
                    interactionListener?.onHeaderIconClicked(icon.iconAction, WeakReference(value.headerView))
                    ChatUiHelper.onViewClicked(v!!)
                }
                1 -> {
                    // Feed card: fires the callback only when the button has a click action,
                    // passing the holder's current data.
                    val viewHolder = data as FeedSnippetType11Data
                    val viewHolderView = view as FeedSnippetType11ViewHolder
                    viewHolder.buttonData?.clickAction?.let { clickAction ->
                        viewHolderView.callback?.onFeedType11Clicked(clickAction, viewHolderView.currentData)
                    }
                }
                else -> {
                    // Any other kind: the view is an info rail and data is its optional click
                    // listener, which receives the rail's data.
                    val interactionListener = view as ZInfoRailType18
                    val viewHolder = data as ZInfoRailType18.ClickListener?
                    viewHolder?.onZInfoRailType18RightButtonClicked(interactionListener.data)
                }
            }
        }

}
