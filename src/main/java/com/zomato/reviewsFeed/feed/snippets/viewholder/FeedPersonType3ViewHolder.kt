/*
 * Holds the views of a third style of person card (rounded image, title, subtitle, rating, two
 * icons, a tag flexbox and a right-hand button) and sends its taps to a FeedPersonType3Listener.
 * As with the type 1 card, only the secondary constructor stores the FeedPersonSnippetVM and
 * listener and wires clicks. The image goes through SnippetClickListener, the background row
 * through handleItemClick, and the button through RightButtonClickListener. SwitchClickListener
 * type 0 also calls back into this holder's listener.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.android.zcommons.v2_filters.bottomsheet.SnippetClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.uitracking.TrackingData

class FeedPersonType3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val bgLayout: LinearLayout = itemView.findViewById(R.id.itemFeedSnippetType3BgLayout)
    val image: ZRoundedImageView = itemView.findViewById(R.id.feedItemCardPersonImage)
    val titleView: ZTextView = itemView.findViewById(R.id.feedItemCardPersonTitle)
    val subtitleView: ZTextView = itemView.findViewById(R.id.feedItemCardPersonSubtitle)
    val toggleButton: ZButton = itemView.findViewById(R.id.itemFeedSnippetType3ToggleButton)
    val ratingSnippet: RatingSnippetItem = itemView.findViewById(R.id.ratingSnippet)
    val icon: ZIconFontTextView = itemView.findViewById(R.id.icon)
    val iconLeft: ZIconFontTextView = itemView.findViewById(R.id.icon_left)
    val tagsLayout: FlexboxLayout = itemView.findViewById(R.id.tagsLayout)
    /**
     * Uses the same model type as FeedPersonSnippetViewHolder; handleItemClick,
     * RightButtonClickListener and SwitchClickListener all read it when a tap happens.
     */
    var vm: FeedPersonSnippetVM? = null
    var listener: FeedPersonType3Listener? = null

    interface FeedPersonType3Listener {
        fun onFeedSnippetType3ItemClicked(postId: String, trackingDataList: List<TrackingData>?)

        /**
         * payload is null when handleItemClick calls this, and is vm.data when SwitchClickListener
         * type 0 calls it.
         */
        fun onFeedSnippetType3PersonDetailsClicked(clickAction: ActionItemData?, payload: Any?)

        /**
         * button receives the toggleButton view itself, as passed by RightButtonClickListener.
         */
        fun onFeedSnippetType3RightButtonClicked(clickAction: ActionItemData?, button: View)
    }

    constructor(itemView: View, vm: FeedPersonSnippetVM, listener: FeedPersonType3Listener?) : this(itemView) {
        this.vm = vm
        this.listener = listener
        image.setOnClickListener(SnippetClickListener(this, 2))
        bgLayout.setOnClickListener { handleItemClick() } // a tap on the row opens the item
        toggleButton.setOnClickListener(RightButtonClickListener(this))
        toggleButton.setCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_small))
    }

    // Prefers the person's click action; otherwise reports a click on the post.
    fun handleItemClick() {
        // Snapshots the mutable properties so both branches below use the same vm and listener.
        val listener = listener
        val vm = vm
        // With clickAction set, only the details callback runs, even if postId is also set. With
        // clickAction null and postId "p1", the item callback gets "p1" plus the tracking list.
        // With both null, nothing is called.
        vm?.data?.clickAction?.let { actionData ->
            listener?.onFeedSnippetType3PersonDetailsClicked(actionData, null)
        } ?: vm?.data?.postId?.let { postId ->
            listener?.onFeedSnippetType3ItemClicked(postId, vm?.data?.feedPostTrackingDataList)
        }
    }
}
