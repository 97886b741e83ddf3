package com.zomato.chatsdk.activities

import androidx.recyclerview.widget.RecyclerView

/**
 * Lifts the showcase's app bar while the attachment list is scrolled away from its top, so the
 * header reads apart from the rows passing under it.
 */
class MediaShowcaseScrollListener(private val activity: MediaShowcaseActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.appBarLayout?.isLifted = recyclerView.canScrollVertically(-1)
    }
}
