/*
 * Debounced handler for the type 1 card's toggle button that passes the follow tap to the holder's
 * listener. It calls back only when vm and vm.data.rightToggleButton are both non-null, and passes
 * vm.data.id, which may be null.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class FollowToggleClickListener(val holder: FeedPersonSnippetViewHolder) : DebouncedOnClickListener() {

    override fun onDebouncedClick(view: View?) {
        val feedPersonSnippetViewHolder = holder
        if (feedPersonSnippetViewHolder.vm != null) {
            val rightToggleButton = feedPersonSnippetViewHolder.vm?.data?.rightToggleButton
            if (rightToggleButton != null) {
                feedPersonSnippetViewHolder.listener?.onFeedSnippetType1FollowClicked(feedPersonSnippetViewHolder.vm?.data?.id, rightToggleButton)
            }
        }
    }
}
