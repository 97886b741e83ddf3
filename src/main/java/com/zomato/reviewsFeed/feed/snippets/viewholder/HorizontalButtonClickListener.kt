/*
 * Handles a debounced click on one horizontal button. At click time it reads the holder's vm data
 * and listener and returns silently if either is null. It then reports the button's index and the
 * entry that getOrNull looks up at that index.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.getOrNull

class HorizontalButtonClickListener(
    val holder: HorizontalButtonsSnippetViewHolder,
    val index: Int
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View?) {
        val data = holder.vm?.data ?: return
        val listener = holder.listener ?: return
        val item = data.horizontalButtons?.let { getOrNull(index, it) }
        listener.onHorizontalButtonClicked(data, index, item)
    }
}
