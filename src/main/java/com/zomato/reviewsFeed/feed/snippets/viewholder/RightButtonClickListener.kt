/*
 * Debounced handler for the type 3 card's right button. When a listener is set, it is called every
 * time, with the button's click action (null if any link from vm is missing) and the toggleButton
 * view.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class RightButtonClickListener(val holder: FeedPersonType3ViewHolder) : DebouncedOnClickListener() {

    override fun onDebouncedClick(view: View?) {
        val feedPersonType3ViewHolder = holder
        feedPersonType3ViewHolder.listener?.onFeedSnippetType3RightButtonClicked(
            feedPersonType3ViewHolder.vm?.data?.rightButton?.clickAction,
            feedPersonType3ViewHolder.toggleButton
        )
    }
}
