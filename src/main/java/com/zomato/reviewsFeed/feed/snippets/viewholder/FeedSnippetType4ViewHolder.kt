/*
 * Holds the views of a fourth feed card (image, title, two subtitles, promo tag, right action
 * button) and the FeedSnippetType4Data bound to it. Data and listener live in plain mutable
 * properties. A set of alias properties exposes the same data, listener and views under other
 * names, and each alias reads or writes the backing field directly, so a write through currentData
 * is seen through data and feedData. Only the secondary constructor stores the listener and puts
 * an ActionClickListener on the background layout.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.ActionClickListener
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType4Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData

class FeedSnippetType4ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until assigned here or through currentData.
     */
    var data: FeedSnippetType4Data? = null
    val bgLayout: LinearLayout = itemView.findViewById(R.id.itemFeedSnippetType4BgLayout)
    val image: ZRoundedImageView = itemView.findViewById(R.id.itemFeedCardResImage)
    val rightAction: ZButton = itemView.findViewById(R.id.rightAction)
    val titleView: ZTextView = itemView.findViewById(R.id.itemFeedCardResTitle)
    val subtitleView: ZTextView = itemView.findViewById(R.id.itemFeedCardResSubtitle)
    val subtitle2View: ZTextView = itemView.findViewById(R.id.subtitle2)
    val promoTag: ZTag = itemView.findViewById(R.id.promo_tag)
    var listener: FeedSnippetType4Interaction? = null

    // The renderer and the click listener reach the card under these names
    var currentData: FeedSnippetType4Data?
        get() = data
        set(value) {
            // Only replaces the stored data; the setter updates none of the views.
            data = value
        }
    val feedData: FeedSnippetType4Data?
        get() = data
    val interaction: FeedSnippetType4Interaction?
        get() = listener
    val imageView: ZRoundedImageView
        get() = image
    val tagView: ZTag
        get() = promoTag
    val containerView: LinearLayout
        get() = bgLayout
    val rightButton: ZButton
        get() = rightAction

    interface FeedSnippetType4Interaction {
        fun onFeedSnippetType4ItemClicked(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?)
    }

    constructor(itemView: View, listener: FeedSnippetType4Interaction?) : this(itemView) {
        this.listener = listener
        // Only the background layout gets a handler here; this holder sets none on rightAction.
        bgLayout.setOnClickListener(ActionClickListener(this, 6))
    }
}
