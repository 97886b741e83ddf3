/*
 * Holds the views of a type 12 feed snippet: a flow layout of tags, a title and a rating view,
 * plus the bound data. A click anywhere on the item goes to an AccordionSnippetClickHandler built
 * with this holder. FeedSnippetType12Interaction is the host callback for a layout click, carrying
 * the post data and its tracking data.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickHandler
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType12Data
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.uitracking.TrackingData

class FeedSnippetType12ViewHolder(itemView: View, val callback: FeedSnippetType12Interaction?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Bound snippet data; null until assigned from outside, since this holder has no bind method
     * of its own.
     */
    var data: FeedSnippetType12Data? = null
    val tagsContainer: FlowLayout = itemView.findViewById(R.id.tags_container)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val ratingView: RatingSnippetItem = itemView.findViewById(R.id.rating_view)

    init {
        // 5 is the handler's action id for this layout click
        itemView.setOnClickListener(AccordionSnippetClickHandler(this, 5))
    }

    interface FeedSnippetType12Interaction {
        fun onFeedSnippetType12LayoutClicked(data: FeedPostAwareData, trackingData: List<TrackingData>?)
    }
}
