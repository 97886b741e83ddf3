/*
 * Holds the views of a type 13 feed snippet: a title, a subtitle and a circular image, plus the
 * bound data. A click anywhere on the item goes to a ClickDispatcher built with this holder.
 * FeedSnippetType13Listener is the host callback for a layout click, carrying the post data and
 * its tracking data.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.ClickDispatcher
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType13Data
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.uitracking.TrackingData

class FeedSnippetType13ViewHolder(itemView: View, val callback: FeedSnippetType13Listener?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Bound snippet data; null until assigned from outside, since this holder has no bind method
     * of its own.
     */
    var data: FeedSnippetType13Data? = null
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val image: ZCircularImageView = itemView.findViewById(R.id.image)

    init {
        // 7 is the dispatcher's action id for this layout click
        itemView.setOnClickListener(ClickDispatcher(this, 7))
    }

    interface FeedSnippetType13Listener {
        fun onFeedSnippetType13LayoutClicked(data: FeedPostAwareData, trackingData: List<TrackingData>?)
    }
}
